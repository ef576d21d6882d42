/*
 * A snap helper for a horizontal RecyclerView that settles items at the centre of the list.
 * findSnapView picks the child whose centre is nearest the container centre, and
 * calculateDistanceToFinalSnap returns the horizontal offset that centres it. On a fling,
 * findTargetSnapPosition records the velocity and chooses a target. Below a resource-defined
 * threshold it moves to the neighbouring item in the fling direction; above it, it estimates how
 * many item widths the fling covers. A horizontal OrientationHelper is cached and rebuilt only
 * when the layout manager changes.
 */
package app.actions;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import dralalio.launcher.R;
import dralalio.launcher.themes.ThemesActivity;

public final class ThemePickerSnapHelper extends SnapHelper {
    public final ThemesActivity activity;
    /**
     * The horizontal helper is reused across calls until a different layout manager is passed in.
     */
    public OrientationHelper cachedOrientationHelper;
    /**
     * A velocity in pixels per second, read from a dimension resource. Flings slower than this
     * take the neighbour-step path.
     */
    public final float flingThreshold;
    /**
     * Overwritten with the horizontal velocity on every findTargetSnapPosition call, including
     * calls that return no position.
     */
    public int lastVelocity;
    public final float scrollBaseline;

    public ThemePickerSnapHelper(ThemesActivity themesActivity) {
        this.activity = themesActivity;
        // getDimension scales the resource value for the screen density, so both velocities are in
        // pixels.
        this.flingThreshold = themesActivity.getResources().getDimension(
                R.dimen.theme_picker_fling_threshold_velocity);
        this.scrollBaseline = themesActivity.getResources().getDimension(
                R.dimen.theme_picker_scroll_baseline_velocity);
    }

    @Override
    public final LinearSmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        // A layout manager that cannot supply scroll vectors gets no scroller, so smooth snapping
        // is not possible with it.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return new ThemePickerSmoothScroller(this, layoutManager, activity);
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager,
            View view) {
        // Only the x component is filled. y stays 0, and both stay 0 for managers that cannot
        // scroll horizontally. For example, a child starting at 100 with width 200 has its centre
        // at 200. With padding 20 and total space 400, the container centre is 220, so x is -20, a
        // 20 pixel scroll toward the start.
        int[] distance = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper orientationHelper = getOrientationHelper(layoutManager);
            int childStart = orientationHelper.getDecoratedStart(view);
            int childCenter =
                    (orientationHelper.getDecoratedMeasurement(view) / 2) + childStart;
            int startAfterPadding = orientationHelper.getStartAfterPadding();
            distance[0] = childCenter -
                    (orientationHelper.getTotalSpace() / 2 + startAfterPadding);
        }
        return distance;
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!layoutManager.canScrollHorizontally()) {
            return null;
        }
        OrientationHelper orientationHelper = getOrientationHelper(layoutManager);
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        // The container centre is measured from the start padding. Total space excludes padding,
        // so half of it lands on the visible middle.
        int center =
                orientationHelper.getLayoutManager().getPaddingStart()
                        + (orientationHelper.getTotalSpace() / 2);
        View closest = null;
        int minDistance = Integer.MAX_VALUE;
        for (int index = 0; index < childCount; index++) {
            View child =
                    layoutManager.getChildAt(index);
            // A null child within the child count is treated as an error rather than skipped.
            if (child == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // The strict comparison below means that when two children are equally close, the
            // earlier index wins.
            int distance = Math.abs(
                    orientationHelper.getDecoratedStart(child) +
                            (orientationHelper.getDecoratedMeasurement(child) / 2) -
                            center);
            if (distance < minDistance) {
                closest = child;
                minDistance = distance;
            }
        }
        return closest;
    }

    public final OrientationHelper getOrientationHelper(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper helper = this.cachedOrientationHelper;
        // The helper is compared to the manager by reference, so passing a different manager
        // instance always rebuilds it.
        if (helper == null ||
                helper.getLayoutManager() !=
                        layoutManager) {
            this.cachedOrientationHelper = OrientationHelper.createHorizontalHelper(
                    layoutManager);
        }
        return this.cachedOrientationHelper;
    }

    @Override
    public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager,
            int velocityX, int velocityY) {
        this.lastVelocity = velocityX;
        int itemCount = layoutManager.getItemCount();
        // Returns no position for empty lists, vertical-only managers, mostly vertical
        // flings, or managers that cannot give a scroll vector.
        if (itemCount == 0 || !layoutManager.canScrollHorizontally() ||
                Math.abs(velocityY) > Math.abs(velocityX) || !(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return RecyclerView.NO_POSITION;
        }
        OrientationHelper orientationHelper = getOrientationHelper(layoutManager);
        int lastPosition = itemCount - 1;
        // The vector points toward the last item. A negative x means positions increase toward the
        // left, so steps below are mirrored.
        PointF scrollVector =
                ((RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(lastPosition);
        // For example, with a threshold of 2000, a fling at -1500 takes this path and one at 2500
        // takes the fast path.
        if (Math.abs(velocityX) < this.flingThreshold) {
            // Slow fling: pick the nearest child before or after the center in the fling direction.
            int childCount = layoutManager.getChildCount();
            View before = null;
            View after = null;
            int beforeOffset = Integer.MIN_VALUE;
            int afterOffset = Integer.MAX_VALUE;
            for (int index = 0; index < childCount; index++) {
                View child = layoutManager.getChildAt(index);
                if (child != null) {
                    int childCenter = orientationHelper.getDecoratedStart(child) +
                            (orientationHelper.getDecoratedMeasurement(child) / 2);
                    int containerCenter = orientationHelper.getStartAfterPadding() +
                            (orientationHelper.getTotalSpace() / 2);
                    int offset = childCenter - containerCenter;
                    // Since beforeOffset starts at Integer.MIN_VALUE, this keeps the child with
                    // the largest offset that is 0 or less, meaning the one centred at or just
                    // before the container centre.
                    if (beforeOffset + 1 <= offset && offset < 1) {
                        beforeOffset = offset;
                        before = child;
                    }
                    // This keeps the child with the smallest offset that is 0 or more. A child
                    // exactly at the centre can be both before and after.
                    if (offset >= 0 && offset < afterOffset) {
                        afterOffset = offset;
                        after = child;
                    }
                }
            }
            // A velocity of 0 counts as backward. A forward fling targets the after child and a
            // backward fling targets the before child, when that child exists.
            boolean forward = velocityX > 0;
            if (forward && after != null) {
                return layoutManager.getPosition(after);
            }
            if (!forward && before != null) {
                return layoutManager.getPosition(before);
            }
            // When the preferred side is empty, a forward fling falls back to the before child. A
            // backward fling keeps the after child as its fallback.
            if (forward) {
                after = before;
            }
            if (after == null) {
                return RecyclerView.NO_POSITION;
            }
            boolean reversed = scrollVector != null && scrollVector.x < 0.0f;
            // When there is no scroll vector, the layout is treated as not reversed. For example,
            // in a forward, non-reversed fling whose fallback child is at position 4, the step is
            // +1 and the target is 5. In a backward, non-reversed fling whose fallback is at
            // position 3, the step is -1 and the target is 2.
            int step = forward == reversed ? -1 : 1;
            int targetPosition = layoutManager.getPosition(after) + step;
            // A step past either end of the list gives no position.
            if (targetPosition < 0 || targetPosition >= itemCount) {
                return RecyclerView.NO_POSITION;
            }
            return targetPosition;
        }
        // Fast fling: estimate how many items the fling travels past the current snap view.
        View snapView = findSnapView(layoutManager);
        // No centred child, an unattached snap child or a missing scroll vector means no target in
        // the fast path.
        if (snapView == null) {
            return RecyclerView.NO_POSITION;
        }
        int snapPosition = layoutManager.getPosition(snapView);
        if (snapPosition == RecyclerView.NO_POSITION ||
                scrollVector == null) {
            return RecyclerView.NO_POSITION;
        }
        // The velocity is damped by dividing by 1.5 before the fling distance is estimated, so
        // 3000 becomes 2000. Only the x distance is used.
        int[] distance = calculateScrollDistance(
                MathUtils.roundToInt(velocityX / 1.5f), 0);
        int finalX = distance[0];
        int finalY = distance[1];
        int childCount = layoutManager.getChildCount();
        int index = 0;
        // The item width comes from the first child with a valid adapter position. It stays -1
        // when there is none, which yields zero steps.
        float itemWidth = -1.0f;
        while (true) {
            if (index >= childCount) {
                break;
            }
            View child = layoutManager.getChildAt(index);
            if (layoutManager
                    .getPosition(child) != RecyclerView.NO_POSITION) {
                itemWidth = orientationHelper.getDecoratedMeasurement(child);
                break;
            }
            index++;
        }
        // The number of items travelled is the fling distance divided by the item width and
        // rounded. For example, 900 pixels over 300-pixel items gives 3 steps. A result of 0 gives
        // no target.
        int steps =
                itemWidth <= 0.0f ? 0 : MathUtils.roundToInt(finalX / itemWidth);
        if (steps == 0) {
            return RecyclerView.NO_POSITION;
        }
        // In a reversed layout, a rightward fling moves toward lower positions, so the step count
        // flips sign.
        if (scrollVector.x < 0.0f) {
            steps = -steps;
        }
        // The target is clamped to the list bounds. For example, snap position 8 plus 3 steps in a
        // 10-item list gives 9.
        return RangeUtils.coerceIn(snapPosition + steps, 0, lastPosition);
    }
}
