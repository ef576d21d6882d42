package app.actions;

/**
 * The analytics runtime's link to its measurement service: it runs the service's tasks on the
 * runtime's handler and keeps the screen the service was last told of.
 */
public final class BackgroundTaskRunner extends BaseTracker {
    public ScreenView currentScreen;

    public BackgroundTaskRunner(ServiceRuntime app) {
        super(app);
    }

    public final void post(Runnable task) {
        // Tasks run in post order on the runtime handler's thread, not the caller's.
        this.app.handler.post(task);
    }

    @Override
    public final boolean isSupported() {
        // Returning false makes initialize() mark this part initialized.
        return false;
    }
}
