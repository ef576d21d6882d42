package dralalio.launcher.usage.survey;

/**
 * The answers to a satisfaction question, from worst to best.
 */
public enum SurveyResponseType {
    /**
     * Declared worst to best, so ordinal() rises with satisfaction; keep this order.
     */
    VERY_DISSATISFIED,
    DISSATISFIED,
    SLIGHTLY_DISSATISFIED,
    SLIGHTLY_SATISFIED,
    SATISFIED,
    VERY_SATISFIED
}
