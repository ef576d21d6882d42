package app.actions;

import android.view.View;

/**
 * Animates the home screen's action button.
 */
public final class FabAnimator {
    public final View button;

    public FabAnimator(View button) {
        this.button = button;
    }

    /**
     * Stops any animation of the button and brings it back to full size and opacity, so that it
     * shows whole.
     */
    public final void prepare() {
        // Cancelling first stops a running animation from overwriting the values set below.
        this.button.animate().cancel();
        this.button.setAlpha(1f);
        this.button.setScaleX(1f);
        this.button.setScaleY(1f);
    }
}
