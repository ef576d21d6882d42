package app.actions;

/**
 * Refreshes its target, one refresh at a time, on its serial executor.
 */
public final class RefreshScheduler {
    public final SerialExecutor executor;
    public final Refreshable target;

    public RefreshScheduler(SerialExecutor executor, Refreshable target) {
        // Refreshes go through this executor, which runs one at a time.
        this.executor = executor;
        this.target = target;
    }
}
