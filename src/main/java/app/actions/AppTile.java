package app.actions;

import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A tile of the home list: a launcher item with its icon and label; a click goes to the handler.
 */
public final class AppTile extends ViewType implements ItemProvider {
    public final ItemInfo item;
    public final Callback clickHandler;

    public AppTile(ItemInfo item, Callback clickHandler) {
        // The holder is looked up afresh on every bind, so a recycled view shows this item's icon
        // and label.
        super(0);
        this.item = item;
        this.clickHandler = clickHandler;
    }

    @Override
    public final ItemInfo getItem() {
        return this.item;
    }

    @Override
    public final void bindViewHolder(KoinViewHolder holder) {
        ((ImageView) holder.itemView.findViewById(R.id.icon_image_view)).setImageDrawable(this.item.icon);
        ((TextView) holder.itemView.findViewById(R.id.header_text_view)).setText(this.item.labelText);
        // Setting the listener on every bind replaces the one a recycled holder kept from its
        // previous item.
        holder.itemView.setOnClickListener(view -> tryDispatch(new DispatchEvent(0, this.clickHandler), holder, view));
    }
}
