package dralalio.launcher.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.GridLayoutHelper;
import app.actions.TileAdapter;

/**
 * The home list on a tablet: tiles two to a row, full-span items on a row of their own.
 */
public final class HomeTabletGridLayoutManager extends GridLayoutManager {
    public final GridLayoutHelper helper;

    public HomeTabletGridLayoutManager(Context context, GridLayoutHelper helper, TileAdapter adapter) {
        // Two spans per row: a normal tile takes one, so two tiles share a row.
        super(context, 2);
        this.helper = helper;
        setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A full-span item takes both spans and sits alone on its row. The position must
                // be a valid index in adapter.items.
                return adapter.items.get(position).isFullSpan() ? 2 : 1;
            }
        });
    }

    @Override
    public final void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Called after the grid's own layout is done, so the helper sees the final rows.
        this.helper.onLayoutCompleted();
    }
}
