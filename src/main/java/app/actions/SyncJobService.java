package app.actions;

/**
 * The scheduled sync job; its scheduler does the work.
 */
public final class SyncJobService {
    /**
     * Holds only the scheduler; the job runs no sync code itself.
     */
    public final SyncScheduler scheduler;

    public SyncJobService(SyncScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
