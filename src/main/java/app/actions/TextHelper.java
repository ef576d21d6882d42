package app.actions;

import android.text.BidiFormatter;

/**
 * Text direction helpers.
 */
public abstract class TextHelper {
    /**
     * The text marked with its own direction, so that what follows it keeps its place in
     * right-to-left languages too.
     */
    public static CharSequence wrap(CharSequence text) {
        // The formatter follows the default locale's direction.
        return BidiFormatter.getInstance().unicodeWrap(text);
    }
}
