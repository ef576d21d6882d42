package app.actions;

/**
 * Gives a failed status, as a StatusResult, to the callback that target holds; kind is the
 * number its owner gives it.
 */
public final class FailureRunnable implements Runnable {
    public final int status;
    public final int kind;
    public final ValueHolder target;

    public FailureRunnable(int status, int kind, ValueHolder target) {
        this.status = status;
        this.kind = kind;
        this.target = target;
    }

    /**
     * When this runs, the target's value must be a Callback, or the cast throws
     * ClassCastException.
     */
    @Override
    public final void run() {
        ((Callback) this.target.value).invoke(new StatusResult(this.status));
    }
}
