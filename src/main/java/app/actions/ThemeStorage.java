package app.actions;

/**
 * Where the themes are stored.
 */
public final class ThemeStorage {
}
