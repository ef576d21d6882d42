package app.actions;

/**
 * The shortcuts the launcher knows. It declares no members.
 */
public interface Shortcuts {
}
