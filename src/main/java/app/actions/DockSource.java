package app.actions;

/**
 * The dock's contents.
 */
public final class DockSource {
}
