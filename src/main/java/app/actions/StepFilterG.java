package app.actions;

/**
 * Marks the app list settings among the step filters. It declares no members.
 */
public interface StepFilterG {
}
