package app.actions;

import dralalio.launcher.usage.survey.SurveyQuestionType;

import java.util.List;

/**
 * A survey question with its options; reference, description and footer are not given by its
 * callers.
 */
public final class SurveyQuestion {
    public final SurveyQuestionType type;
    public final String reference;
    public final CharSequence title;
    public final CharSequence description;
    public final CharSequence footer;
    public final List options;

    /**
     * mask is not read. Every field is stored as given, nulls included.
     */
    public SurveyQuestion(SurveyQuestionType type, String reference, CharSequence title, CharSequence description, CharSequence footer, List options, int mask) {
        this.type = type;
        this.reference = reference;
        this.title = title;
        this.description = description;
        this.footer = footer;
        this.options = options;
    }
}
