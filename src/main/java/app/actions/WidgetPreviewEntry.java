package app.actions;

import android.graphics.drawable.Drawable;

/**
 * A widget the picker offers: its label and preview image.
 */
public final class WidgetPreviewEntry {
    /**
     * Both fields are final; a changed preview needs a new entry.
     */
    public final CharSequence label;
    public final Drawable preview;

    public WidgetPreviewEntry(CharSequence label, Drawable preview) {
        this.label = label;
        this.preview = preview;
    }
}
