package app.actions;

/**
 * Sends a screen change on the analytics runtime's handler.
 */
public final class SendScreenViewTask implements Runnable {
    public final ScreenViewTracker tracker;
    public final ScreenView screen;
    public final ScreenView previous;
    public final long elapsedRealtime;
    public final boolean endEngagement;

    public SendScreenViewTask(ScreenViewTracker tracker, ScreenView screen, ScreenView previous, long elapsedRealtime, boolean endEngagement) {
        this.tracker = tracker;
        this.screen = screen;
        this.previous = previous;
        this.elapsedRealtime = elapsedRealtime;
        this.endEngagement = endEngagement;
    }

    @Override
    public final void run() {
        this.tracker.sendScreenChange(this.screen, this.previous, this.elapsedRealtime, this.endEngagement, null);
    }
}
