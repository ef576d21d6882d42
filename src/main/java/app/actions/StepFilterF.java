package app.actions;

/**
 * Marks the reading section among the step filters. It declares no members.
 */
public interface StepFilterF {
}
