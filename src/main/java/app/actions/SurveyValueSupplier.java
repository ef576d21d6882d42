package app.actions;

import kotlin.Unit;

/**
 * Writes the month by its name, from the names the field holds.
 */
public final class SurveyValueSupplier implements Callback {
    public final SurveyValueField field;

    public SurveyValueSupplier(SurveyValueField field) {
        this.field = field;
    }

    @Override
    public final Object invoke(Object writer) {
        ((SurveyTextWriter) writer).builder.monthName(this.field.names);
        return Unit.INSTANCE;
    }
}
