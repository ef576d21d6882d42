package app.actions;

/**
 * The notification badges.
 */
public final class Badges {
}
