package app.actions;

import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A list's label of a widget's width.
 */
public final class HsiLabelItem extends ViewType {
    public final int width;

    public HsiLabelItem(int width) {
        // View type 2 tells this label apart from the list's other item kinds.
        super(2);
        this.width = width;
    }

    /**
     * The width fills the placeholder of the widget_width string.
     */
    @Override
    public final void bindViewHolder(KoinViewHolder holder) {
        ((TextView) holder.itemView.findViewById(R.id.header_text_view)).setText(holder.context.getString(R.string.widget_width, this.width));
    }
}
