package app.actions;

public final class SurveyCardTypes {
    public static final SurveyCardType DEFAULT = new SurveyCardType();
}
