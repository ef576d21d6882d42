package app.actions;

/**
 * A task for the measurement service, run on its runner; kind names it, and 23, the only one,
 * tells the service the screen now shown (value); fromApp says whether the app set it itself.
 */
public final class ScheduledRunnable implements Runnable {
    public final int kind;
    public final BackgroundTaskRunner runner;
    public final Object value;
    public final boolean fromApp;

    public ScheduledRunnable(int kind, BackgroundTaskRunner runner, Object value, boolean fromApp) {
        this.kind = kind;
        this.runner = runner;
        this.value = value;
        this.fromApp = fromApp;
    }

    @Override
    public final void run() {
        // kind and fromApp are not read here; value must be a ScreenView or the cast throws.
        this.runner.currentScreen = (ScreenView) this.value;
    }
}
