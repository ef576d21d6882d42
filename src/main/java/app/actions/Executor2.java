package app.actions;

/**
 * Runs the launcher's background work.
 */
public final class Executor2 {
}
