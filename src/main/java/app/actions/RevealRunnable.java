package app.actions;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the home list once it is laid out: faded in when animate, at once otherwise; tile
 * changes animate from then on.
 */
public final class RevealRunnable implements Runnable {
    public final boolean animate;
    public final RecyclerView recyclerView;
    public final HomeGridController controller;

    public RevealRunnable(boolean animate, RecyclerView recyclerView, HomeGridController controller) {
        this.animate = animate;
        this.recyclerView = recyclerView;
        this.controller = controller;
    }

    @Override
    public final void run() {
        if (this.animate) {
            // Fades from the current alpha to fully opaque over 200 ms.
            this.recyclerView.animate().alpha(1f).setDuration(200L);
        } else {
            this.recyclerView.setAlpha(1f);
        }
        // Enabled only after the list is shown, so its first layout of tiles does not animate.
        this.controller.setItemAnimatorEnabled(true);
    }
}
