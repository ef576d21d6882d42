package app.actions;

/**
 * Runs the launcher's queued tasks.
 */
public final class TaskDispatcher {
}
