package app.actions;

/**
 * The launcher's running state.
 */
public final class LauncherContext {
}
