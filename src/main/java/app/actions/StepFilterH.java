package app.actions;

/**
 * Marks the social links among the step filters. It declares no members.
 */
public interface StepFilterH {
}
