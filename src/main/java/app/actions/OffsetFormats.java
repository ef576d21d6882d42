package app.actions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.datetime.UtcOffset;

/**
 * The format is built on first use only, and later reads share it.
 */
public final class OffsetFormats {
    /** The offset as four digits with a sign, as in +0130. */
    public static final Lazy fourDigits = LazyKt.lazy(() -> new OffsetFormat(UtcOffset.Formats.INSTANCE.getFOUR_DIGITS()));
}
