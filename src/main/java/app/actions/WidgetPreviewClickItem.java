package app.actions;

import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import kotlin.jvm.functions.Function1;

/**
 * A widget preview of the picker, in its app's section: a click goes to the screen's click
 * handler with the entry, a click on the preview image to the info handler with this item.
 */
public final class WidgetPreviewClickItem extends ViewType {
    public final WidgetPreviewEntry entry;
    public final Function1 onInfoClick;
    public final ListSection section;
    public final WidgetClickHandler clickHandler;

    public WidgetPreviewClickItem(WidgetPreviewEntry entry, Function1 onInfoClick, ListSection section, WidgetClickHandler clickHandler) {
        super(5);
        this.entry = entry;
        this.onInfoClick = onInfoClick;
        this.section = section;
        this.clickHandler = clickHandler;
    }

    @Override
    public final ListSection getSection() {
        return this.section;
    }

    @Override
    public final void bindViewHolder(KoinViewHolder holder) {
        ImageView image = holder.itemView.findViewById(R.id.icon_image_view);
        image.setImageDrawable(this.entry.preview);
        // The image's own listener takes its clicks, so tapping the preview goes to info, not to
        // the row's click.
        image.setOnClickListener(view -> this.onInfoClick.invoke(this));
        ((TextView) holder.itemView.findViewById(R.id.header_text_view)).setText(this.entry.label);
        // Listeners are set on every bind, so a recycled holder acts for the item bound last.
        holder.itemView.setOnClickListener(view -> this.clickHandler.click(this.entry));
    }
}
