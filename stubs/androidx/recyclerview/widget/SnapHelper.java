package androidx.recyclerview.widget;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

/**
 * Stand-in for androidx's SnapHelper: takes a RecyclerView's flings over to scroll to the position
 * the subclass picks, and after a scroll comes to rest moves the view the subclass picks to its
 * snap place. Subclasses say where to snap (findSnapView, calculateDistanceToFinalSnap) and
 * where a fling ends (findTargetSnapPosition).
 */
public abstract class SnapHelper {
    RecyclerView mRecyclerView;

    /** Starts snapping a RecyclerView's flings and scrolls. */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Unlike androidx, attaching again adds another listener instead of returning or dropping
        // the old one, and nothing snaps until a scroll ends.
        mRecyclerView = recyclerView;
        recyclerView.mSnapHelper = this;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private boolean mScrolled;

            /** Once a scroll comes to rest, moves the snap view to its snap place. */
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE || !mScrolled) {
                    return;
                }
                mScrolled = false;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                View snapView = findSnapView(layoutManager);
                if (snapView != null) {
                    int[] distance = calculateDistanceToFinalSnap(layoutManager, snapView);
                    if (distance[0] != 0 || distance[1] != 0) {
                        recyclerView.smoothScrollBy(distance[0], distance[1]);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mScrolled = true;
            }
        });
    }

    /** Takes a fling over with a smooth scroll to the position the subclass picks; returns whether it did. */
    boolean onFling(int velocityX, int velocityY) {
        // Unlike androidx, no minimum fling velocity is checked, so even a slow fling is taken
        // over.
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        RecyclerView.SmoothScroller scroller = createScroller(layoutManager);
        int targetPosition = findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (scroller == null || targetPosition == RecyclerView.NO_POSITION) {
            return false;
        }
        mRecyclerView.startSmoothScroll(scroller, targetPosition);
        return true;
    }

    /** The distance {x, y} a fling of these velocities would travel. */
    public int[] calculateScrollDistance(int velocityX, int velocityY) {
        Scroller scroller = new Scroller(mRecyclerView.getContext(), new DecelerateInterpolator());
        scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        return new int[] {scroller.getFinalX(), scroller.getFinalY()};
    }

    /**
     * The smooth scroller that runs a fling to its target: it scrolls until the target is in view,
     * then decelerates onto the target's snap place.
     */
    protected RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        return new LinearSmoothScroller(mRecyclerView.getContext()) {
            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                int[] distance = calculateDistanceToFinalSnap(layoutManager, targetView);
                int time = calculateTimeForDeceleration(Math.max(Math.abs(distance[0]), Math.abs(distance[1])));
                if (time > 0) {
                    action.update(distance[0], distance[1], time, mDecelerateInterpolator);
                }
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return 100f / displayMetrics.densityDpi;
            }
        };
    }

    /** How far {x, y} the content must scroll to bring a view to its snap place. */
    public abstract int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView);

    /** The view to snap to now, or null. */
    public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

    /** The position a fling of these velocities ends on, or NO_POSITION to fling freely. */
    public abstract int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY);
}
