package dralalio.launcher.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.GridLayoutHelper;

/**
 * The home list as one column of tiles; after each layout the scrollbar follows.
 */
public final class HomeListLayoutManager extends LinearLayoutManager {
    public final GridLayoutHelper helper;

    public HomeListLayoutManager(Context context, GridLayoutHelper helper, int orientation) {
        // false keeps the natural item order: the first item is laid out at the start, not the
        // end.
        super(context, orientation, false);
        this.helper = helper;
    }

    @Override
    public final void onLayoutCompleted(RecyclerView.State state) {
        // The superclass finishes its layout first, so the helper acts on the completed layout.
        super.onLayoutCompleted(state);
        this.helper.onLayoutCompleted();
    }
}
