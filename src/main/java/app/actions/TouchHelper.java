package app.actions;

/**
 * What follows touches during a transition. It declares no members.
 */
public interface TouchHelper {
}
