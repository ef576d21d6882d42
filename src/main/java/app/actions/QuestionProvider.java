package app.actions;

/**
 * Provides the questions of the launcher's surveys.
 */
public final class QuestionProvider {
}
