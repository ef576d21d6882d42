package app.actions;

/**
 * The launcher's usage statistics.
 */
public final class Analytics {
}
