package app.actions;

/**
 * A named date field of a date-time text format, as a directive applied to a SurveyTextWriter.
 */
public final class SurveyTextAction {
    public final Callback directive;

    public SurveyTextAction(Callback directive) {
        this.directive = directive;
    }
}
