package app.actions;

/**
 * The current session of the launcher.
 */
public final class Session {
}
