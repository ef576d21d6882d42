package app.actions;

import kotlinx.datetime.format.MonthNames;

/**
 * The names a month is written with; DEFAULT is the English three-letter names.
 */
public final class SurveyValueField {
    public static final SurveyValueField DEFAULT = new SurveyValueField(MonthNames.Companion.getENGLISH_ABBREVIATED());
    public final MonthNames names;

    public SurveyValueField(MonthNames names) {
        this.names = names;
    }
}
