package app.actions;

/**
 * A definition together with the module it was added to, for options to work on.
 */
public final class SurveyActionPair {
    public final ServiceGraph graph;
    public final QuestionAction action;

    public SurveyActionPair(ServiceGraph graph, QuestionAction action) {
        this.graph = graph;
        this.action = action;
    }
}
