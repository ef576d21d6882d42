package app.actions;

/**
 * The shortcuts to show.
 */
public final class ShortcutSource {
}
