package app.actions;

/**
 * A notification badge.
 */
public final class Badge {
}
