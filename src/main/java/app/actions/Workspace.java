package app.actions;

/**
 * The home screen workspace.
 */
public final class Workspace {
}
