package app.actions;

import kotlinx.datetime.UtcOffset;
import kotlinx.datetime.format.DateTimeFormat;

/**
 * A UTC offset format that a date-time format writes its offset with.
 */
public final class OffsetFormat {
    /**
     * Formats and parses the offset part; fixed once the object is built.
     */
    public final DateTimeFormat<UtcOffset> format;

    public OffsetFormat(DateTimeFormat<UtcOffset> format) {
        this.format = format;
    }
}
