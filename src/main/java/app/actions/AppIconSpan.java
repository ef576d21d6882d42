package app.actions;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An app icon within text, sized to the text's line and sitting on its baseline.
 */
public final class AppIconSpan extends ImageSpan {
    /**
     * Shared helper for building icon spans.
     */
    public static final IconSpans Companion = new IconSpans();

    public AppIconSpan(Drawable icon) {
        // ALIGN_BASELINE sets the icon's bottom on the text baseline, so descenders hang below it.
        super(icon, ImageSpan.ALIGN_BASELINE);
    }
}
