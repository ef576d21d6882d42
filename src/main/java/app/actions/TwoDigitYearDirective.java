package app.actions;

import kotlin.Unit;

/**
 * Writes the year as two digits; read back, 50 to 99 are taken as 1950 to 1999 and 00 to 49 as
 * 2000 to 2049.
 */
public final class TwoDigitYearDirective implements Callback {
    /**
     * The base year 1950 sets the hundred-year window used when two digits are read back.
     */
    @Override
    public final Object invoke(Object writer) {
        ((FormatWriter) writer).builder.yearTwoDigits(1950);
        return Unit.INSTANCE;
    }
}
