package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import kotlin.Unit;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.UtcOffset;
import kotlinx.datetime.format.DateTimeComponents;
import kotlinx.datetime.format.DateTimeComponentsKt;
import kotlinx.datetime.format.DateTimeFormat;

import org.junit.Test;

public class DateFormatTest {
    /**
     * One format serves both ways: the tests write with it and parse with it, so each rule has to
     * read back what it writes.
     */
    private final DateTimeFormat<DateTimeComponents> format = DateTimeComponents.Companion.Format(builder -> {
        new SurveyStepSwitch(19).invoke(new FormatWriter(builder));
        return Unit.INSTANCE;
    });

    private String write(int second, UtcOffset offset) {
        return DateTimeComponentsKt.format(format, components -> {
            // Only the seconds and the offset vary. The rest is fixed at 3 June 2008, 11:05, a
            // Tuesday.
            components.setDateTimeOffset(new LocalDateTime(2008, 6, 3, 11, 5, second, 0), offset);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void writesTheDayMonthYearTimeAndOffsetInOrder() {
        // A zero offset is written as GMT. Any other offset is written as a sign and four digits,
        // so one hour thirty is +0130.
        assertEquals("Tue, 03 Jun 2008 11:05:30 GMT", write(30, UtcOffset.Companion.getZERO()));
        assertEquals("Tue, 03 Jun 2008 11:05:30 +0130", write(30, UtcOffset.Formats.INSTANCE.getFOUR_DIGITS().parse("+0130")));
    }

    @Test
    public void readsTheAlternativesEachRuleAccepts() {
        DateTimeComponents full = format.parse("Tue, 03 Jun 2008 11:05:30 +0200");
        assertEquals(new LocalDateTime(2008, 6, 3, 11, 5, 30, 0), full.toLocalDateTime());
        // +0200 is 2 × 3600 = 7200 seconds.
        assertEquals(7200, full.toUtcOffset().getTotalSeconds());
        // No day name, a month number, a two-digit year, ":0" for no seconds and "Z" for the offset.
        DateTimeComponents shortest = format.parse("03-06-08 11:05:0 Z");
        assertEquals(new LocalDateTime(2008, 6, 3, 11, 5, 0, 0), shortest.toLocalDateTime());
        assertEquals(0, shortest.toUtcOffset().getTotalSeconds());
        // The offset is required: text that ends after the time does not parse.
        assertNull(format.parseOrNull("Tue, 03 Jun 2008 11:05:30"));
    }
}
