package app.actions;

/**
 * What animates a transition. It declares no members.
 */
public interface AnimatorHelper {
}
