package app.actions;

/**
 * The kind of card a survey step is shown on.
 */
public final class SurveyCardType {
}
