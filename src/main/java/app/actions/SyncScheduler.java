package app.actions;

/**
 * Runs the sync of the launcher's data, one run at a time, on its serial executor.
 */
public final class SyncScheduler {
    public final SerialExecutor executor;
    public final Runnable sync;

    /**
     * Both are stored as given, with no null check.
     */
    public SyncScheduler(SerialExecutor executor, Runnable sync) {
        this.executor = executor;
        this.sync = sync;
    }
}
