/*
 * Exposes letter spacing, text size and typeface as three read-only getters.
 */
package app.actions;

import android.graphics.Typeface;

public interface TextStyle {
    float getLetterSpacing();

    float getTextSize();

    Typeface getTypeface();
}
