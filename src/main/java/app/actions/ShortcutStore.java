package app.actions;

/**
 * The pinned shortcuts.
 */
public final class ShortcutStore {
}
