package app.actions;

/**
 * An event that a BaseTimeline passes on.
 */
public final class Event {
}
