package app.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A row that describes a settings entry: a title, a summary, and an icon and action if given.
 */
public final class WidgetDescriptionItem extends ViewType {
    public final CharSequence title;
    public final CharSequence summary;
    public final Drawable icon;
    public final Callback action;

    public WidgetDescriptionItem(Context context, int titleRes, int summaryRes, Drawable icon, Callback action, int mask) {
        super(3);
        // The text is resolved once, with this context, so a later locale change does not reach
        // this item.
        this.title = context.getText(titleRes);
        this.summary = context.getText(summaryRes);
        // icon and action are stored, but binding shows only the text.
        this.icon = icon;
        this.action = action;
    }

    /**
     * Title and summary share one text view, split by a newline: "Grid" and "Rows" show as two
     * lines.
     */
    @Override
    public final void bindViewHolder(KoinViewHolder holder) {
        ((TextView) holder.itemView.findViewById(R.id.header_text_view)).setText(TextUtils.concat(this.title, "\n", this.summary));
    }
}
