package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * Stand-in for androidx's LinearSmoothScroller: scrolls toward the target at a steady speed
 * (25 ms per inch) in the direction the layout manager gives, then decelerates to bring the
 * target's view fully into view, at the edge it came in from.
 */
public class LinearSmoothScroller extends RecyclerView.SmoothScroller {
    private static final int TARGET_SEEK_SCROLL_DISTANCE_PX = 10000;

    protected final DecelerateInterpolator mDecelerateInterpolator = new DecelerateInterpolator();
    private final DisplayMetrics mDisplayMetrics;
    // The direction of the target, and the part of the current seek scroll not yet run; a new
    // seek starts when it is used up.
    private PointF mTargetVector;
    private int mInterimTargetDx;
    private int mInterimTargetDy;

    public LinearSmoothScroller(Context context) {
        mDisplayMetrics = context.getResources().getDisplayMetrics();
    }

    /**
     * Brings the target fully into view: lined up with the start edge when it came from there,
     * with the end edge when it came from the end, else by the shortest way.
     */
    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        // Only the manager's scroll axis is adjusted and the snap side is fixed; androidx adjusts
        // both axes with overridable snap preferences.
        boolean horizontal = mRecyclerView.mLayout.canScrollHorizontally();
        OrientationHelper helper = new OrientationHelper(mRecyclerView.mLayout, horizontal);
        int start = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        int end = helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding();
        float direction = mTargetVector == null ? 0 : horizontal ? mTargetVector.x : mTargetVector.y;
        int distance = direction < 0 ? start : direction > 0 ? end : start < 0 ? start : Math.max(end, 0);
        int time = calculateTimeForDeceleration(Math.abs(distance));
        if (time > 0) {
            action.update(horizontal ? distance : 0, horizontal ? 0 : distance, time, mDecelerateInterpolator);
        }
    }

    /**
     * Once the current seek scroll is used up, starts another of 10000 px toward the target, run a
     * fifth further so that it does not stop before the next one.
     */
    @Override
    void onSeekTargetStep(int dx, int dy, Action action) {
        mInterimTargetDx = clampApplyScroll(mInterimTargetDx, dx);
        mInterimTargetDy = clampApplyScroll(mInterimTargetDy, dy);
        if (mInterimTargetDx != 0 || mInterimTargetDy != 0) {
            return;
        }
        mTargetVector = ((ScrollVectorProvider) mRecyclerView.mLayout).computeScrollVectorForPosition(mTargetPosition);
        if (mTargetVector == null) {
            // Stops in place; androidx jumps to the target position first.
            stop();
            return;
        }
        mInterimTargetDx = (int) (TARGET_SEEK_SCROLL_DISTANCE_PX * mTargetVector.x);
        mInterimTargetDy = (int) (TARGET_SEEK_SCROLL_DISTANCE_PX * mTargetVector.y);
        action.update((int) (mInterimTargetDx * 1.2f), (int) (mInterimTargetDy * 1.2f),
                (int) (calculateTimeForScrolling(TARGET_SEEK_SCROLL_DISTANCE_PX) * 1.2f), new LinearInterpolator());
    }

    private static int clampApplyScroll(int remaining, int scrolled) {
        int after = remaining - scrolled;
        return remaining * after <= 0 ? 0 : after;
    }

    /** Milliseconds to scroll one pixel. */
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 25f / displayMetrics.densityDpi;
    }

    private int calculateTimeForScrolling(int dx) {
        return (int) Math.ceil(Math.abs(dx) * calculateSpeedPerPixel(mDisplayMetrics));
    }

    /** Milliseconds to scroll a distance while decelerating from the steady speed. */
    protected int calculateTimeForDeceleration(int dx) {
        return (int) Math.ceil(calculateTimeForScrolling(dx) / .3356);
    }
}
