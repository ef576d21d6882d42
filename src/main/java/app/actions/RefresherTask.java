package app.actions;

/**
 * Refreshes the target of its refresher. The kind is the number of the refresher's job it was
 * made for; 2, the refresh, is the only one.
 */
public final class RefresherTask implements Runnable {
    public final RefreshScheduler refresher;
    public final int kind;

    public RefresherTask(RefreshScheduler refresher, int kind) {
        this.refresher = refresher;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // kind is not checked here, so every task refreshes the target.
        this.refresher.target.refresh();
    }
}
