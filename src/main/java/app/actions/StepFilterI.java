package app.actions;

/**
 * Marks the travel section among the step filters. It declares no members.
 */
public interface StepFilterI {
}
