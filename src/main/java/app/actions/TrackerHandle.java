package app.actions;

/**
 * A handle on the usage tracker.
 */
public final class TrackerHandle {
}
