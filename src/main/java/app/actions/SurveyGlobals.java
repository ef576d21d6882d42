package app.actions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.datetime.UtcOffset;

public final class SurveyGlobals {
    /** The offset as four digits with a sign, as in +0130. */
    public static final Lazy valueHolder = LazyKt.lazy(() -> new SurveyValue(UtcOffset.Formats.INSTANCE.getFOUR_DIGITS()));
}
