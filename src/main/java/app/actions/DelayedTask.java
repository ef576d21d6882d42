/*
 * Wraps a callback as a Task built with a delay; running it hands the stored executor to the
 * callback, and its text appends the callback to the base Task description.
 */
package app.actions;

public final class DelayedTask extends Task {
    public final Executor2 executor;
    public final Callback callback;

    public DelayedTask(Executor2 executor, long delay, Callback callback) {
        super(delay);
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.invoke(this.executor);
    }

    @Override
    public String toString() {
        return super.toString() + this.callback;
    }
}
