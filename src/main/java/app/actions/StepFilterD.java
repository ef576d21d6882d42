package app.actions;

/**
 * Marks the music controls among the step filters. It declares no members.
 */
public interface StepFilterD {
}
