package app.actions;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.themes.ThemesActivity;

/**
 * Runs a theme picker fling to its target: as fast as the fling was, at least at the picker's
 * baseline speed, then decelerating onto the target's centred place.
 */
public final class ThemePickerSmoothScroller extends LinearSmoothScroller {
    public final ThemePickerSnapHelper helper;
    public final RecyclerView.LayoutManager layoutManager;

    public ThemePickerSmoothScroller(ThemePickerSnapHelper helper, RecyclerView.LayoutManager layoutManager, ThemesActivity activity) {
        super(activity);
        this.helper = helper;
        this.layoutManager = layoutManager;
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        // distance[0] is the horizontal distance, distance[1] the vertical.
        int[] distance = this.helper.calculateDistanceToFinalSnap(this.layoutManager, targetView);
        // The time comes from the horizontal distance only.
        int time = calculateTimeForDeceleration(Math.abs(distance[0]));
        // Zero means there is no distance left to cover, so the action is left unchanged.
        if (time > 0) {
            action.update(distance[0], distance[1], time, this.mDecelerateInterpolator);
        }
    }

    /**
     * Milliseconds per pixel at the last fling's velocity, in pixels per second.
     */
    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // With a baseline of 2000 and a fling of -5000 px/s this gives 1000 / 5000 = 0.2 ms per
        // pixel. Slower flings use the baseline, so the speed never drops below it.
        return 1000f / Math.max(this.helper.scrollBaseline, Math.abs(this.helper.lastVelocity));
    }
}
