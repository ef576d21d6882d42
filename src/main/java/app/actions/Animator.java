package app.actions;

/**
 * Runs the launcher's animations. It declares no members.
 */
public interface Animator {
}
