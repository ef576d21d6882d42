package app.actions;

/**
 * Marks the page controller among the step filters. It declares no members.
 */
public interface StepFilterB {
}
