package app.actions;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public abstract class SpanUtils {
    /**
     * Appends one character that span draws over.
     */
    public static void apply(SpannableStringBuilder builder, Object span) {
        int start = builder.length();
        builder.append('\uFFFC');
        // Exclusive at both ends, so text added beside the character stays outside the span.
        builder.setSpan(span, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
