package app.actions;

/**
 * The timeline of recent events.
 */
public final class TimelineRepository {
}
