package app.actions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The home list's tiles: the item store's sorted items, in its order.
 */
public final class TileAdapter extends RecyclerView.Adapter<KoinViewHolder> {
    public final ItemStore store;
    public final Callback clickHandler;
    public final KoinBinder binder = new KoinBinder();
    public final ArrayList<ViewType> items = new ArrayList<>();

    public TileAdapter(ItemStore store, Callback clickHandler) {
        this.store = store;
        this.clickHandler = clickHandler;
        setHasStableIds(true);
    }

    /**
     * Reads the store's sorted items again.
     */
    public final void refresh() {
        this.items.clear();
        for (Object item : this.store.getSortedItems()) {
            this.items.add(new AppTile((ItemInfo) item, this.clickHandler));
        }
        notifyDataSetChanged();
    }

    /**
     * Moves a tile, as a drag does.
     */
    public final void move(int from, int to) {
        Collections.swap(this.items, from, to);
        notifyItemMoved(from, to);
    }

    @Override
    public final KoinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new KoinViewHolder(this.binder, LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_content_shortcut_preview, parent, false), false);
    }

    @Override
    public final void onBindViewHolder(KoinViewHolder holder, int position) {
        this.items.get(position).updateVisibility(holder);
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
