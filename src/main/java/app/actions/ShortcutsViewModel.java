package app.actions;

/**
 * The state of the shortcut screens.
 */
public final class ShortcutsViewModel {
}
