package app.actions;

import android.widget.TextView;

import dralalio.launcher.R;

/**
 * The header of a section of a sectioned list: the section's title.
 */
public final class SectionHeaderItem extends ViewType {
    public final ListSection section;

    public SectionHeaderItem(ListSection section) {
        // Passes view type 1, which sets headers apart from other rows.
        super(1);
        this.section = section;
    }

    @Override
    public final ListSection getSection() {
        return this.section;
    }

    @Override
    public final void bindViewHolder(KoinViewHolder holder) {
        ((TextView) holder.itemView.findViewById(R.id.header_text_view)).setText(this.section.title);
    }
}
