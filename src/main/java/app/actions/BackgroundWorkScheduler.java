package app.actions;

/**
 * Schedules the launcher's background work.
 */
public final class BackgroundWorkScheduler {
}
