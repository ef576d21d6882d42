package app.actions;

/**
 * The theme of the themes screen. It declares no members.
 */
public final class ThemeViewModel {
}
