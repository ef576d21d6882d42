package app.actions;

/**
 * Finds the icon of an item.
 */
public final class IconResolver {
}
