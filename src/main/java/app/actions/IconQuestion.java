package app.actions;

/**
 * The icon section.
 */
public final class IconQuestion {
}
