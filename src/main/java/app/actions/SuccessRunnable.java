package app.actions;

/**
 * Gives the value of a success to the callback that target holds; kind is the number its owner
 * gives it.
 */
public final class SuccessRunnable implements Runnable {
    public final int kind;
    public final ValueHolder target;
    public final Object value;

    public SuccessRunnable(int kind, ValueHolder target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * target.value must hold a Callback when this runs, or the cast throws.
     */
    @Override
    public final void run() {
        ((Callback) this.target.value).invoke(this.value);
    }
}
