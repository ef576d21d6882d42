package dralalio.launcher.usage.survey;

/**
 * The questions the launcher asks in its surveys.
 */
public enum SurveyQuestionType {
    /**
     * Each constant's ordinal() follows this order; appending keeps the earlier values.
     */
    PHONE_SATISFACTION,
    USAGE_BREAKER_OTHER_FEEDBACK
}
