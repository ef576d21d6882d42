package app.actions;

/**
 * Marks the theme among the step filters. It declares no members.
 */
public interface StepFilterK {
}
