package app.actions;

/**
 * The actions the user can assign.
 */
public final class Actions {
}
