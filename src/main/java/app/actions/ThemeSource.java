package app.actions;

/**
 * The theme in use.
 */
public final class ThemeSource {
}
