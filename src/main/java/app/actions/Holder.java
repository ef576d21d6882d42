package app.actions;

import android.widget.ImageView;

/**
 * A row that shows an image; work on its view runs in scope, on the main thread.
 */
public final class Holder extends ScopeOwner {
    public final ImageView imageView;

    public Holder(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Draws the image again; with fade, it fades in.
     */
    public final void refresh(boolean fade) {
        if (fade) {
            // Alpha drops to 0 before animating, so the fade starts from invisible even if the
            // view was showing.
            this.imageView.setAlpha(0f);
            this.imageView.animate().alpha(1f);
        }
        this.imageView.invalidate();
    }
}
