package app.actions;

/**
 * The theme catalog of the themes screen. It declares no members.
 */
public final class ThemeCatalog {
}
