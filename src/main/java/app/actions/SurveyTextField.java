package app.actions;

import kotlinx.datetime.format.DayOfWeekNames;

/**
 * The names a day of the week is written with; TITLE is the English three-letter names.
 */
public final class SurveyTextField {
    public static final SurveyTextField TITLE = new SurveyTextField(DayOfWeekNames.Companion.getENGLISH_ABBREVIATED());
    public final DayOfWeekNames names;

    public SurveyTextField(DayOfWeekNames names) {
        this.names = names;
    }
}
