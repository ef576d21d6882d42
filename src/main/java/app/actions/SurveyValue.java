package app.actions;

import kotlinx.datetime.UtcOffset;
import kotlinx.datetime.format.DateTimeFormat;

/**
 * A UTC offset format that a date-time format writes its offset with.
 */
public final class SurveyValue {
    public final DateTimeFormat<UtcOffset> text;

    public SurveyValue(DateTimeFormat<UtcOffset> text) {
        this.text = text;
    }
}
