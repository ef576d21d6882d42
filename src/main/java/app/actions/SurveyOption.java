package app.actions;

import dralalio.launcher.usage.survey.SurveyResponseType;

/**
 * One answer of a survey question: what it records, its text, an optional description and its
 * icon.
 */
public final class SurveyOption {
    public final SurveyResponseType response;
    public final CharSequence title;
    public final CharSequence description;
    public final int iconRes;

    public SurveyOption(SurveyResponseType response, CharSequence title, CharSequence description, int iconRes) {
        this.response = response;
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
    }

    /**
     * An option without a description; mask marks it as left out.
     */
    public SurveyOption(SurveyResponseType response, CharSequence title, int iconRes, int mask) {
        // mask is not read. The option gets a null description.
        this(response, title, null, iconRes);
    }
}
