package app.actions;

import kotlinx.datetime.format.Padding;

public final class PaddedFields {
    /** The day of the month, padded as the ordinal of Padding says (0 none, 1 zeros, 2 spaces). */
    public static void day(FormatWriter writer, int padding) {
        // padding must be 0 to 2; any other value throws ArrayIndexOutOfBoundsException.
        writer.builder.day(Padding.values()[padding]);
    }

    /** The month number, padded as the ordinal of Padding says (0 none, 1 zeros, 2 spaces). */
    public static void monthNumber(FormatWriter writer, int padding) {
        writer.builder.monthNumber(Padding.values()[padding]);
    }
}
