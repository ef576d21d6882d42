package app.actions;

/**
 * A service's context: the runner that dispatches its events.
 */
public final class ServiceContext {
    /**
     * Each context makes its own runner, so contexts never share events.
     */
    public final ServiceRunner runner = new ServiceRunner();
}
