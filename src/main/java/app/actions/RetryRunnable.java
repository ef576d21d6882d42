package app.actions;

/**
 * Has the sender try its queued trigger URIs again after a delay, on the runtime's handler; kind
 * is the number its owner gives it.
 */
public final class RetryRunnable implements Runnable {
    public final EventSender sender;
    public final ServiceRuntime runtime;
    public final int kind;

    public RetryRunnable(EventSender sender, ServiceRuntime runtime, int kind) {
        this.sender = sender;
        this.runtime = runtime;
        this.kind = kind;
    }

    /**
     * Runs after delayMillis, in place of any run already scheduled.
     */
    public final void schedule(long delayMillis) {
        // Removing first keeps at most one pending run of this runnable, so a new delay replaces
        // the old one.
        this.runtime.handler.removeCallbacks(this);
        this.runtime.handler.postDelayed(this, delayMillis);
    }

    @Override
    public final void run() {
        this.sender.processNext();
    }
}
