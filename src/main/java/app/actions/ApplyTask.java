package app.actions;

/**
 * Runs the executor's work when it is run.
 */
public final class ApplyTask implements Runnable {
    public final int kind;
    public final TaskExecutor executor;

    public ApplyTask(int kind, TaskExecutor executor) {
        this.kind = kind;
        this.executor = executor;
    }

    @Override
    public final void run() {
        // Every ApplyTask runs its executor the same way, whatever its kind.
        this.executor.run();
    }
}
