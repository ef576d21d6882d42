package app.actions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The home list's tiles: the item store's sorted items, in its order, then its widgets in a stack.
 */
public final class TileAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public final ItemStore store;
    public final Callback clickHandler;
    public final KoinBinder binder = new KoinBinder();
    public final ArrayList<ViewType> items = new ArrayList<>();
    public final WidgetStackAdapter widgetStacks;

    public TileAdapter(ItemStore store, Callback clickHandler, WidgetStackAdapter widgetStacks) {
        this.store = store;
        this.clickHandler = clickHandler;
        this.widgetStacks = widgetStacks;
        // Stable ids need each item's id to stay fixed and unique across refreshes.
        setHasStableIds(true);
    }

    /**
     * Reads the store's sorted items and widgets again; the stack comes when there are widgets.
     */
    public final void refresh() {
        // The list is rebuilt from the store each time, so order set by move is lost unless the
        // store holds it too.
        this.items.clear();
        for (Object item : this.store.getSortedItems()) {
            this.items.add(new AppTile((ItemInfo) item, this.clickHandler));
        }
        ArrayList widgets = this.store.getWidgets();
        // The stack adapter gets the list even when it is empty.
        this.widgetStacks.widgets.setValue(widgets);
        if (!widgets.isEmpty()) {
            // The stack is always the last tile, after every app tile.
            this.items.add(new WidgetStackItem());
        }
        notifyDataSetChanged();
    }

    /**
     * Moves a tile, as a drag does.
     */
    public final void move(int from, int to) {
        // Swaps the two positions; for neighbouring positions this is the same as a move.
        Collections.swap(this.items, from, to);
        notifyItemMoved(from, to);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the stack's type gets its own holder; every other type uses the shortcut preview
        // layout.
        if (viewType == WidgetStackItem.TYPE) {
            return this.widgetStacks.createViewHolder(parent);
        }
        return new KoinViewHolder(this.binder, LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_content_shortcut_preview, parent, false), false);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        ViewType item = this.items.get(position);
        // KoinViewHolder items only update visibility here; other holders get a full bind.
        if (holder instanceof KoinViewHolder) {
            item.updateVisibility((KoinViewHolder) holder);
        } else {
            holder.bind((ViewItem) item);
        }
    }

    @Override
    public final void onViewRecycled(BaseViewHolder holder) {
        // Releases the holder's binding before the holder is reused.
        holder.unbind();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return this.items.get(position).viewType;
    }

    @Override
    public final long getItemId(int position) {
        return this.items.get(position).id;
    }
}
