package app.actions;

/**
 * A thread-local and the value it stands for in a coroutine, carried in the coroutine's context
 * by ThreadLocalElement.
 */
public final class ThreadLocalState {
    public final ThreadLocal local;
    public final Object value;

    /**
     * Holds the pair only; it neither reads nor sets the thread-local.
     */
    public ThreadLocalState(ThreadLocal local, Object value) {
        this.local = local;
        this.value = value;
    }
}
