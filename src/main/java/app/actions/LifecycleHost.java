package app.actions;

/**
 * What has a lifecycle that others observe.
 */
public final class LifecycleHost {
    /**
     * Each host makes its own lifecycle along with itself.
     */
    public final HostLifecycle lifecycle = new HostLifecycle();
}
