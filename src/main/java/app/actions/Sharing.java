package app.actions;

/**
 * Sharing content with other apps.
 */
public final class Sharing {
}
