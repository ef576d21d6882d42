package app.actions;

import dralalio.launcher.scrollbar.ScrollbarView;

/**
 * What the home list's layout managers tell after each layout: the scrollbar follows the list.
 */
public final class GridLayoutHelper {
    public final ScrollbarView scrollbarView;
    public TileTouchListener touchListener;

    public GridLayoutHelper(ScrollbarView scrollbarView) {
        this.scrollbarView = scrollbarView;
    }

    public final void onLayoutCompleted() {
        // Redraws the scrollbar so it matches the list as the layout just left it.
        this.scrollbarView.invalidate();
    }
}
