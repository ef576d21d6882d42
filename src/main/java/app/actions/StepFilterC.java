package app.actions;

/**
 * Marks the games section among the step filters. It declares no members.
 */
public interface StepFilterC {
}
