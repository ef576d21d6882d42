package app.actions;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the grid margin on each side of the tiles of a tablet's grid.
 */
public final class GridMarginDecoration extends RecyclerView.ItemDecoration {
    public final HomeGridController controller;

    public GridMarginDecoration(HomeGridController controller) {
        this.controller = controller;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Read on every call, so a changed gridMargin applies at the next layout. Top and bottom
        // stay 0.
        int margin = this.controller.gridMargin;
        outRect.set(margin, 0, margin, 0);
    }
}
