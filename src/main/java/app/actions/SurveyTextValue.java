package app.actions;

import kotlin.Unit;

/**
 * Writes the day of the week by its name, from the names the field holds.
 */
public final class SurveyTextValue implements Callback {
    public final SurveyTextField field;

    public SurveyTextValue(SurveyTextField field) {
        this.field = field;
    }

    @Override
    public final Object invoke(Object writer) {
        ((SurveyTextWriter) writer).builder.dayOfWeek(this.field.names);
        return Unit.INSTANCE;
    }
}
