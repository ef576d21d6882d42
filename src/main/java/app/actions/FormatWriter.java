package app.actions;

import kotlinx.datetime.format.DateTimeFormat;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.Padding;
import kotlinx.datetime.UtcOffset;

/**
 * One step of a date-time text format under construction: each call appends a field or text to
 * the kotlinx-datetime builder it wraps, which both writes and parses the text.
 */
public final class FormatWriter {
    public final DateTimeFormatBuilder.WithDateTimeComponents builder;

    public FormatWriter(DateTimeFormatBuilder.WithDateTimeComponents builder) {
        this.builder = builder;
    }

    /** The hour of the day, two digits. */
    public final void hour() {
        // Padding.ZERO writes 7 as 07, and parsing then expects both digits.
        this.builder.hour(Padding.ZERO);
    }

    /** The minute of the hour, two digits. */
    public final void minute() {
        this.builder.minute(Padding.ZERO);
    }

    /** The second of the minute, two digits. */
    public final void second() {
        this.builder.second(Padding.ZERO);
    }

    /** The full year. */
    public final void year() {
        // With Padding.ZERO the year is padded to four digits, so year 987 is written as 0987.
        this.builder.year(Padding.ZERO);
    }

    /** The UTC offset in the given format. */
    public final void offset(DateTimeFormat<UtcOffset> offsetFormat) {
        this.builder.offset(offsetFormat);
    }

    /**
     * Lets the directive append its fields and text to this writer.
     */
    public final void add(FormatDirective directive) {
        directive.directive.invoke(this);
    }

    /**
     * Same as the FormatDirective overload, for a FieldDirective.
     */
    public final void add(FieldDirective directive) {
        directive.directive.invoke(this);
    }
}
