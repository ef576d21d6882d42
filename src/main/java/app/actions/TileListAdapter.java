package app.actions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows a sheet's tiles in their order, each in its layout.
 */
public final class TileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<TileItem> tiles = new ArrayList<>();

    public final void submit(List<? extends TileItem> tiles) {
        this.tiles.clear();
        this.tiles.addAll(tiles);
        // The tiles are sorted by their own compareTo; the caller's list is copied and left
        // unsorted.
        Collections.sort(this.tiles);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id is also the view type, so onCreateViewHolder can inflate it directly.
        return this.tiles.get(position).getLayoutResId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A new BindContext is made for each bind, around the holder's view.
        this.tiles.get(position).onBind(new BindContext(holder.itemView));
    }

    @Override
    public int getItemCount() {
        return this.tiles.size();
    }
}
