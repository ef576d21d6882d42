package app.actions;

/**
 * A field of a date-time text format, as a directive applied to a SurveyTextWriter.
 */
public final class SurveyTextBlock {
    public final Callback directive;

    public SurveyTextBlock(Callback directive) {
        this.directive = directive;
    }
}
