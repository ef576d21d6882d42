package app.actions;

import android.view.View;

/**
 * Waits for the home list's first layout, then has the controller set its layout manager.
 */
public final class DeferredLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final HomeGridController controller;

    public DeferredLayoutListener(int kind, HomeGridController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first so that it acts on one layout only. The update is posted, so it runs after
        // this layout pass rather than inside it.
        view.removeOnLayoutChangeListener(this);
        view.post(this.controller::updateLayoutManager);
    }
}
