package app.actions;

/**
 * Marks the clock among the step filters. It declares no members.
 */
public interface StepFilterJ {
}
