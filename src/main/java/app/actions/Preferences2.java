package app.actions;

/**
 * The launcher's preference screens.
 */
public final class Preferences2 {
}
