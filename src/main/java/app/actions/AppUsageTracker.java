package app.actions;

/**
 * Tracks which apps are used.
 */
public final class AppUsageTracker {
}
