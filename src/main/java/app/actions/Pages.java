package app.actions;

/**
 * The home screen pages.
 */
public final class Pages {
}
