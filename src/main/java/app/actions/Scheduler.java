package app.actions;

/**
 * Schedules the launcher's dialogs.
 */
public final class Scheduler {
}
