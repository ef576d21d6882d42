package app.actions;

/**
 * Launching apps.
 */
public final class Launch {
}
