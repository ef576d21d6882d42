package app.actions;

/**
 * Marks the dock settings among the step filters. It declares no members.
 */
public interface StepFilterA {
}
