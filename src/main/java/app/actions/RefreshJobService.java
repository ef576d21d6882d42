package app.actions;

/**
 * The scheduled refresh job; its refresher does the work.
 */
public final class RefreshJobService {
    public final RefreshScheduler refresher;

    public RefreshJobService(RefreshScheduler refresher) {
        // The job hands its work to this scheduler.
        this.refresher = refresher;
    }
}
