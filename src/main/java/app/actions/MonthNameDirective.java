package app.actions;

import kotlin.Unit;

/**
 * Writes the month by its name, from the names the field holds.
 */
public final class MonthNameDirective implements Callback {
    public final MonthNameSet field;

    public MonthNameDirective(MonthNameSet field) {
        this.field = field;
    }

    /**
     * writer must be a FormatWriter; the names go to its builder and Unit is returned.
     */
    @Override
    public final Object invoke(Object writer) {
        ((FormatWriter) writer).builder.monthName(this.field.names);
        return Unit.INSTANCE;
    }
}
