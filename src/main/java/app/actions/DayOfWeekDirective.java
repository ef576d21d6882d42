package app.actions;

import kotlin.Unit;

/**
 * Writes the day of the week by its name, from the names the field holds.
 */
public final class DayOfWeekDirective implements Callback {
    public final DayOfWeekNameSet field;

    public DayOfWeekDirective(DayOfWeekNameSet field) {
        this.field = field;
    }

    /**
     * writer must be a FormatWriter, or the cast fails. Unit is returned as a Kotlin function
     * would return it.
     */
    @Override
    public final Object invoke(Object writer) {
        ((FormatWriter) writer).builder.dayOfWeek(this.field.names);
        return Unit.INSTANCE;
    }
}
