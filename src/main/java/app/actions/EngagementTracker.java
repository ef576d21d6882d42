package app.actions;

/**
 * Tracks the user's engagement with the app's screens through its timer.
 */
public final class EngagementTracker {
    public final EngagementTimer timer;

    public EngagementTracker(ServiceRuntime runtime) {
        // Each tracker owns its own timer, and that timer's mark starts now.
        this.timer = new EngagementTimer(runtime);
    }
}
