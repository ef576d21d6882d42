package app.actions;

/**
 * Marks the wallpaper settings among the step filters. It declares no members.
 */
public interface StepFilterM {
}
