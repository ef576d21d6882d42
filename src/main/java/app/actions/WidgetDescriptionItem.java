package app.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * A row that describes a settings entry: a title, a summary, and an icon and action if given.
 */
public final class WidgetDescriptionItem {
    public final CharSequence title;
    public final CharSequence summary;
    public final Drawable icon;
    public final Callback action;

    public WidgetDescriptionItem(Context context, int titleRes, int summaryRes, Drawable icon, Callback action, int mask) {
        this.title = context.getText(titleRes);
        this.summary = context.getText(summaryRes);
        this.icon = icon;
        this.action = action;
    }
}
