package app.actions;

/**
 * Follows the controllers of a timeline within the range in force, and tells listeners of new
 * ranges.
 */
public final class TimelineManager {
    /** The range in force; controllers outside it are not followed. */
    public static TimelineRange range = new TimelineRange(0, Long.MAX_VALUE);

    /**
     * The listeners told of each new range.
     */
    public final ListenerGroup listenerGroup = new ListenerGroup();
    /** The time of the controller last synced, in ms. */
    public long time;

    /**
     * Copies the controller's time only; the range in force is not checked here.
     */
    public void sync(TimelineController controller) {
        this.time = controller.time;
    }
}
