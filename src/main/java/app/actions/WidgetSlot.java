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
    public final ListSection section;
    /**
     * Held even while the slot is not selected; binding shows only the label.
     */
    public final List<WidgetPreviewEntry> entries;

    public WidgetSlot(ComponentUserKey key, CharSequence label, ListSection section, List<WidgetPreviewEntry> entries) {
        super(4);
        this.key = key;
        this.label = label;
        this.section = section;
        this.entries = entries;
    }

    @Override
    public final ListSection getSection() {
        return this.section;
    }

    @Override
    public final void bindViewHolder(KoinViewHolder holder) {
        ((TextView) holder.itemView.findViewById(R.id.header_text_view)).setText(this.label);
    }
}
