package app.actions;

import android.widget.TextView;

import dralalio.launcher.R;

import java.util.List;

/**
 * An app of the widget picker, in its section: its label, and the widgets it offers, which the
 * picker lists under it when it is the selected one.
 */
public final class WidgetSlot extends ViewType {
    public final ComponentUserKey key;
    public final CharSequence label;
    public final WidgetItemHolder widget;
    public final List<WidgetPreviewEntry> entries;

    public WidgetSlot(ComponentUserKey key, CharSequence label, WidgetItemHolder widget, List<WidgetPreviewEntry> entries) {
        super(4);
        this.key = key;
        this.label = label;
        this.widget = widget;
        this.entries = entries;
    }

    @Override
    public final WidgetItemHolder getWidgetHolder() {
        return this.widget;
    }

    @Override
    public final void bindViewHolder(KoinViewHolder holder) {
        ((TextView) holder.itemView.findViewById(R.id.header_text_view)).setText(this.label);
    }
}
