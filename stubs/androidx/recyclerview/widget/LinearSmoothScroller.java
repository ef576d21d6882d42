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
 * target's view fully into view.
 */
public class LinearSmoothScroller extends RecyclerView.SmoothScroller {
    public static final int SNAP_TO_START = -1;
    public static final int SNAP_TO_END = 1;
    public static final int SNAP_TO_ANY = 0;
    private static final float MILLISECONDS_PER_INCH = 25f;
    private static final int TARGET_SEEK_SCROLL_DISTANCE_PX = 10000;
    private static final float TARGET_SEEK_EXTRA_SCROLL_RATIO = 1.2f;

    protected final LinearInterpolator mLinearInterpolator = new LinearInterpolator();
    protected final DecelerateInterpolator mDecelerateInterpolator = new DecelerateInterpolator();
    protected PointF mTargetVector;
    // The part of the current seek scroll not yet run; a new seek starts when it is used up.
    protected int mInterimTargetDx;
    protected int mInterimTargetDy;
    private final DisplayMetrics mDisplayMetrics;
    private float mMillisPerPixel = -1f;

    public LinearSmoothScroller(Context context) {
        mDisplayMetrics = context.getResources().getDisplayMetrics();
    }

    @Override
    protected void onStart() {
        mInterimTargetDx = 0;
        mInterimTargetDy = 0;
    }

    @Override
    protected void onStop() {
        mInterimTargetDx = 0;
        mInterimTargetDy = 0;
        mTargetVector = null;
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        int dx = calculateDxToMakeVisible(targetView, getHorizontalSnapPreference());
        int dy = calculateDyToMakeVisible(targetView, getVerticalSnapPreference());
        int time = calculateTimeForDeceleration((int) Math.sqrt(dx * dx + dy * dy));
        if (time > 0) {
            action.update(-dx, -dy, time, mDecelerateInterpolator);
        }
    }

    @Override
    protected void onSeekTargetStep(int dx, int dy, RecyclerView.State state, Action action) {
        if (getChildCount() == 0) {
            stop();
            return;
        }
        mInterimTargetDx = clampApplyScroll(mInterimTargetDx, dx);
        mInterimTargetDy = clampApplyScroll(mInterimTargetDy, dy);
        if (mInterimTargetDx == 0 && mInterimTargetDy == 0) {
            updateActionForInterimTarget(action);
        }
    }

    private static int clampApplyScroll(int remaining, int scrolled) {
        int before = remaining;
        remaining -= scrolled;
        return before * remaining <= 0 ? 0 : remaining;
    }

    /** Milliseconds to scroll one pixel. */
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
    }

    /** Milliseconds to scroll a distance at the steady speed. */
    protected int calculateTimeForScrolling(int dx) {
        if (mMillisPerPixel < 0) {
            mMillisPerPixel = calculateSpeedPerPixel(mDisplayMetrics);
        }
        return (int) Math.ceil(Math.abs(dx) * mMillisPerPixel);
    }

    /** Milliseconds to scroll a distance while decelerating from the steady speed. */
    protected int calculateTimeForDeceleration(int dx) {
        return (int) Math.ceil(calculateTimeForScrolling(dx) / .3356);
    }

    /** Which edge the target lines up with horizontally: the one it comes in from, by default. */
    protected int getHorizontalSnapPreference() {
        return mTargetVector == null || mTargetVector.x == 0 ? SNAP_TO_ANY : mTargetVector.x > 0 ? SNAP_TO_END : SNAP_TO_START;
    }

    /** Which edge the target lines up with vertically: the one it comes in from, by default. */
    protected int getVerticalSnapPreference() {
        return mTargetVector == null || mTargetVector.y == 0 ? SNAP_TO_ANY : mTargetVector.y > 0 ? SNAP_TO_END : SNAP_TO_START;
    }

    /**
     * Starts a steady scroll of 10000 px toward the target (a little more, so it does not stop
     * before the next one); without a direction the target is jumped to.
     */
    protected void updateActionForInterimTarget(Action action) {
        PointF vector = computeScrollVectorForPosition(getTargetPosition());
        if (vector == null || (vector.x == 0 && vector.y == 0)) {
            getLayoutManager().scrollToPosition(getTargetPosition());
            stop();
            return;
        }
        float magnitude = (float) Math.sqrt(vector.x * vector.x + vector.y * vector.y);
        vector.x /= magnitude;
        vector.y /= magnitude;
        mTargetVector = vector;
        mInterimTargetDx = (int) (TARGET_SEEK_SCROLL_DISTANCE_PX * vector.x);
        mInterimTargetDy = (int) (TARGET_SEEK_SCROLL_DISTANCE_PX * vector.y);
        int time = calculateTimeForScrolling(TARGET_SEEK_SCROLL_DISTANCE_PX);
        action.update((int) (mInterimTargetDx * TARGET_SEEK_EXTRA_SCROLL_RATIO),
                (int) (mInterimTargetDy * TARGET_SEEK_EXTRA_SCROLL_RATIO),
                (int) (time * TARGET_SEEK_EXTRA_SCROLL_RATIO), mLinearInterpolator);
    }

    /** How far a box must move to fit between two edges as the snap preference asks. */
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        switch (snapPreference) {
            case SNAP_TO_START:
                return boxStart - viewStart;
            case SNAP_TO_END:
                return boxEnd - viewEnd;
            case SNAP_TO_ANY:
                int dtStart = boxStart - viewStart;
                if (dtStart > 0) {
                    return dtStart;
                }
                int dtEnd = boxEnd - viewEnd;
                return Math.min(dtEnd, 0);
            default:
                throw new IllegalArgumentException("snap preference should be one of the constants defined in"
                        + " SmoothScroller, starting with SNAP_");
        }
    }

    /** How far a view must move horizontally to be fully in view. */
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null || !layoutManager.canScrollHorizontally()) {
            return 0;
        }
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return calculateDtToFit(layoutManager.getDecoratedLeft(view) - params.leftMargin,
                layoutManager.getDecoratedRight(view) + params.rightMargin,
                layoutManager.getPaddingLeft(), layoutManager.getWidth() - layoutManager.getPaddingRight(), snapPreference);
    }

    /** How far a view must move vertically to be fully in view. */
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null || !layoutManager.canScrollVertically()) {
            return 0;
        }
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return calculateDtToFit(layoutManager.getDecoratedTop(view) - params.topMargin,
                layoutManager.getDecoratedBottom(view) + params.bottomMargin,
                layoutManager.getPaddingTop(), layoutManager.getHeight() - layoutManager.getPaddingBottom(), snapPreference);
    }
}
