package app.actions;

/**
 * The icons to show.
 */
public final class IconSource {
}
