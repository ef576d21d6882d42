package app.actions;

/**
 * Runs the sync of its scheduler. The kind is the number of the scheduler's job it was made for;
 * 4, the sync, is the only one.
 */
public final class SchedulerTask implements Runnable {
    public final SyncScheduler scheduler;
    public final int kind;

    public SchedulerTask(SyncScheduler scheduler, int kind) {
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // kind is not read; every task runs the same sync.
        this.scheduler.sync.run();
    }
}
