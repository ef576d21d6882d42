package app.actions;

/**
 * The state of a home section: its settings.
 */
public final class QuestionState {
    public final QuestionConfig settings;

    public QuestionState(QuestionConfig settings) {
        this.settings = settings;
    }
}
