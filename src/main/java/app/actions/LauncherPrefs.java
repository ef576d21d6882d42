package app.actions;

/**
 * The launcher's preference values.
 */
public final class LauncherPrefs {
}
