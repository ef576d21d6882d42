package app.actions;

import android.content.Context;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Animates tiles coming, going and moving, each change taking animationDuration.
 */
public final class TileItemAnimator extends DefaultItemAnimator {
    /**
     * This is 0 until set, and the same value is used for adds, removes and moves. Change
     * animations keep the default duration.
     */
    public long animationDuration;

    /**
     * The context is not used.
     */
    public TileItemAnimator(Context context) {
    }

    @Override
    public final long getAddDuration() {
        return this.animationDuration;
    }

    @Override
    public final long getRemoveDuration() {
        return this.animationDuration;
    }

    @Override
    public final long getMoveDuration() {
        return this.animationDuration;
    }
}
