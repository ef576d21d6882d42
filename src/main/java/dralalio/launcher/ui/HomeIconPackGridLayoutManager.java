package dralalio.launcher.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.GridLayoutHelper;
import app.actions.TileAdapter;

/**
 * The home list as a grid of icons, as many to a row as 80dp cells fit in the measured width of
 * the screen that holds the list and its scrollbar; full-span items take a row of their own.
 */
public final class HomeIconPackGridLayoutManager extends GridLayoutManager {
    public final GridLayoutHelper helper;

    public HomeIconPackGridLayoutManager(Context context, GridLayoutHelper helper, TileAdapter adapter) {
        // The parent width divided by 80dp, rounded down, at least 1: 1080px at density 2.75 gives
        // 4 spans; an unmeasured width of 0 gives 1.
        super(context, Math.max(1, (int) (((View) helper.scrollbarView.getParent()).getWidth() / (80 * context.getResources().getDisplayMetrics().density))));
        this.helper = helper;
        // The span count is fixed once here; a full-span item takes all of them.
        int spans = getSpanCount();
        setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.items.get(position).isFullSpan() ? spans : 1;
            }
        });
    }

    @Override
    public final void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // The helper hears of each layout only after the grid's own handling.
        this.helper.onLayoutCompleted();
    }
}
