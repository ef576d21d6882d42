package app.actions;

import android.util.Log;

/**
 * Static helpers for text and size values.
 */
public abstract class SurveyTextAppender {
    /**
     * Logs an error that the caller carries on past.
     */
    public static void logError(Throwable error) {
        // Logged at error level under the tag Launcher, with its stack trace. Nothing is rethrown.
        Log.e("Launcher", "Ignored error", error);
    }

    /**
     * Rounds half up to the nearest int; NaN cannot be rounded and throws.
     */
    public static int roundedSize(float value) {
        // Math.round gives 0 for NaN, so NaN is rejected before it can pass as a size.
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // For example, 2.5f gives 3 and -2.5f gives -2. Values beyond the int range clamp to
        // Integer.MIN_VALUE or Integer.MAX_VALUE.
        return Math.round(value);
    }

    /**
     * Appends fixed text to a date-time format.
     */
    public static void append(FormatWriter writer, String text) {
        writer.builder.chars(text);
    }
}
