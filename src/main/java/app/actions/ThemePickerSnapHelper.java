package app.actions;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import dralalio.launcher.R;
import dralalio.launcher.themes.ThemesActivity;

/**
 * Snaps the horizontal theme picker so one item sits centered; a fling below the threshold moves
 * at most one item, a faster one may skip several.
 */
public final class ThemePickerSnapHelper extends SnapHelper {
    public static final SnapHelperCompanion Companion = new SnapHelperCompanion();
    public final ThemesActivity activity;
    public OrientationHelper cachedOrientationHelper;
    public final float flingThreshold;
    public int lastVelocity;
    public final float scrollBaseline;

    public ThemePickerSnapHelper(ThemesActivity themesActivity) {
        this.activity = themesActivity;
        this.flingThreshold = themesActivity.getResources().getDimension(
                R.dimen.theme_picker_fling_threshold_velocity);
        this.scrollBaseline = themesActivity.getResources().getDimension(
                R.dimen.theme_picker_scroll_baseline_velocity);
    }

    @Override
    public final LinearSmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return new ThemePickerSmoothScroller(this, layoutManager, activity);
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager,
            View view) {
        int[] iArr = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            SnapHelperCompanion companion = Companion;
            OrientationHelper orientationHelper = getOrientationHelper(layoutManager);
            companion.getClass();
            int childStart = orientationHelper.getDecoratedStart(view);
            int childCenter =
                    (orientationHelper.getDecoratedMeasurement(view) / 2) + childStart;
            int startAfterPadding = orientationHelper.getStartAfterPadding();
            // Positive result means the child center lies right of the container center. Example:
            // start 100, width 200, padding 0, space 300 gives 200 - 150 = 50.
            iArr[0] = childCenter -
                    (orientationHelper.getTotalSpace() / 2 + startAfterPadding);
        }
        return iArr;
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
        // Center of the visible area measured from the start padding.
        int center =
                orientationHelper.getLayoutManager().getPaddingStart()
                        + (orientationHelper.getTotalSpace() / 2);
        View view = null;
        int i = Integer.MAX_VALUE;
        for (int i2 = 0; i2 < childCount; i2++) {
            View child =
                    layoutManager.getChildAt(i2);
            if (child == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            Companion.getClass();
            int abs = Math.abs(
                    orientationHelper.getDecoratedStart(child) +
                            (orientationHelper.getDecoratedMeasurement(child) / 2) -
                            center);
            // Strict comparison keeps the earliest child on a tie.
            if (abs < i) {
                view = child;
                i = abs;
            }
        }
        return view;
    }

    public final OrientationHelper getOrientationHelper(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper helper = this.cachedOrientationHelper;
        // The helper is rebuilt when a different layout manager is passed, so its measurements
        // never belong to a stale manager.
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
            int i, int i2) {
        // Stored before any early return, so it holds even when no snap target is found.
        this.lastVelocity = i;
        int itemCount = layoutManager.getItemCount();
        // Returns -1 (no position) for empty lists, vertical-only managers, mostly vertical
        // flings, or managers that cannot give a scroll vector.
        if (itemCount == 0 || !layoutManager.canScrollHorizontally() ||
                Math.abs(i2) > Math.abs(i) || !(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return -1;
        }
        OrientationHelper orientationHelper = getOrientationHelper(layoutManager);
        int i3 = itemCount - 1;
        PointF scrollVector =
                ((RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(i3);
        if (Math.abs(i) < this.flingThreshold) {
            // Slow fling: pick the nearest child before or after the center in the fling direction.
            int childCount = layoutManager.getChildCount();
            View view = null;
            View view2 = null;
            int i4 = Integer.MIN_VALUE;
            int i5 = Integer.MAX_VALUE;
            for (int i6 = 0; i6 < childCount; i6++) {
                View child = layoutManager.getChildAt(i6);
                if (child != null) {
                    Companion.getClass();
                    int childCenter = orientationHelper.getDecoratedStart(child) +
                            (orientationHelper.getDecoratedMeasurement(child) / 2);
                    int containerCenter = orientationHelper.getStartAfterPadding() +
                            (orientationHelper.getTotalSpace() / 2);
                    int i7 = childCenter - containerCenter;
                    // Keeps the child whose center sits at or just left of center, the offset
                    // closest to zero from below.
                    if (i4 + 1 <= i7 && i7 < 1) {
                        i4 = i7;
                        view = child;
                    }
                    // Keeps the child whose center sits at or right of center, the smallest
                    // non-negative offset.
                    if (i7 >= 0 && i7 < i5) {
                        i5 = i7;
                        view2 = child;
                    }
                }
            }
            // Positive velocity moves toward the child right of center; otherwise toward the one
            // left of it.
            boolean z = i > 0;
            if (z && view2 != null) {
                return layoutManager.getPosition(view2);
            }
            if (!z && view != null) {
                return layoutManager.getPosition(view);
            }
            if (z) {
                view2 = view;
            }
            if (view2 == null) {
                return -1;
            }
            boolean z2 = scrollVector != null && scrollVector.x < 0.0f;
            // With no preferred child on the fling side, step one item from the fallback child,
            // flipped when the scroll vector points to negative x.
            int i8 = z == z2 ? -1 : 1;
            int targetPosition = layoutManager.getPosition(view2) + i8;
            // A step past either end of the list gives -1.
            if (targetPosition < 0 || targetPosition >= itemCount) {
                return -1;
            }
            return targetPosition;
        }
        // Fast fling: estimate how many items the fling travels past the current snap view.
        View findSnapView = findSnapView(layoutManager);
        if (findSnapView == null) {
            return -1;
        }
        int snapPosition = layoutManager.getPosition(findSnapView);
        if (snapPosition == -1 ||
                scrollVector == null) {
            return -1;
        }
        int[] distance = calculateScrollDistance(
                MathUtils.roundToInt(i / 1.5f), 0);
        int finalX = distance[0];
        int finalY = distance[1];
        int childCount = layoutManager.getChildCount();
        int i9 = 0;
        float f = -1.0f;
        while (true) {
            if (i9 >= childCount) {
                break;
            }
            View child = layoutManager.getChildAt(i9);
            if (layoutManager
                    .getPosition(child) != -1) {
                // The first attached child's width stands in as the width of every item.
                f = orientationHelper.getDecoratedMeasurement(child);
                break;
            }
            i9++;
        }
        int steps =
                f <= 0.0f ? 0 : MathUtils.roundToInt(finalX / f);
        if (steps == 0) {
            return -1;
        }
        if (scrollVector.x < 0.0f) {
            steps = -steps;
        }
        // Clamps the target into 0 to itemCount - 1 so a long fling stops at the ends.
        return RangeUtils.coerceIn(snapPosition + steps, 0, i3);
    }
}
