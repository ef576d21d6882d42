package app.actions;

/**
 * Tracks what the user does, for the usage statistics.
 */
public final class Tracker {
}
