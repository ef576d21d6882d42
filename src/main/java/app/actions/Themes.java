package app.actions;

/**
 * The installed themes.
 */
public final class Themes {
}
