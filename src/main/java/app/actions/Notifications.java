package app.actions;

/**
 * The notifications the launcher shows.
 */
public final class Notifications {
}
