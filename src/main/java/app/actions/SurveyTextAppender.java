package app.actions;

/**
 * Static helpers for text and size values.
 */
public abstract class SurveyTextAppender {
    /**
     * Rounds half up to the nearest int; NaN cannot be rounded and throws.
     */
    public static int roundedSize(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
