package app.actions;

public final class ThreadContextElement implements CoroutineElement {
    /**
     * All instances share one key, so a context holds at most one such element and adding another
     * replaces it.
     */
    public static final ImageLoader key = new ImageLoader(16);
    public final ThreadLocalState value;

    public ThreadContextElement(ThreadLocalState value) {
        this.value = value;
    }

    @Override
    public final ExecContext get(ElementKey key) {
        return ContextHelper.get(this, key);
    }

    @Override
    public final ElementKey getKey() {
        return key;
    }

    @Override
    public final CoroutineElement minusKey(ElementKey key) {
        return ContextHelper.minusKey(this, key);
    }

    @Override
    public final ExecContext plus(ExecContext context) {
        return ContextPlusHelper.plus(this, context);
    }

    /**
     * A single element folds by applying the operation exactly once, to itself.
     */
    @Override
    public final Object fold(Object initial, SuspendFunction operation) {
        return operation.invoke(initial, this);
    }
}
