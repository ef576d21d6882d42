package app.actions;

import android.widget.TextView;

import dralalio.launcher.R;

/**
 * The header of a section of a sectioned list: the section's title.
 */
public final class SectionHeaderItem extends ViewType {
    public final WidgetItemHolder holder;

    public SectionHeaderItem(WidgetItemHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final WidgetItemHolder getWidgetHolder() {
        return this.holder;
    }

    @Override
    public final void bindViewHolder(KoinViewHolder holder) {
        ((TextView) holder.itemView.findViewById(R.id.header_text_view)).setText(this.holder.title);
    }
}
