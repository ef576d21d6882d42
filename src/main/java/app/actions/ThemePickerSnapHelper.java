package app.actions;

import android.graphics.PointF;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.themes.ThemesActivity;

/**
 * Snaps the horizontal theme picker so one item sits centered; a fling below the threshold moves
 * at most one item, a faster one may skip several.
 */
public final class ThemePickerSnapHelper extends BaseSnapHelper {
    public static final SnapHelperCompanion Companion = new SnapHelperCompanion();
    public final ThemesActivity activity;
    public HorizontalAxisHelper cachedOrientationHelper;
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
    public final BaseSmoothScroller createSmoothScroller(ListLayoutManager layoutManager) {
        if (!(layoutManager instanceof ScrollVectorSource)) {
            return null;
        }
        return new ThemePickerSmoothScroller(this, layoutManager, activity);
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(ListLayoutManager layoutManager,
            View view) {
        int[] iArr = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            SnapHelperCompanion companion = Companion;
            AxisHelper orientationHelper = getOrientationHelper(layoutManager);
            companion.getClass();
            int childStart = orientationHelper.decoratedStart(view);
            int childCenter =
                    (orientationHelper.decoratedMeasurement(view) / 2) + childStart;
            int startAfterPadding = orientationHelper.startAfterPadding();
            // Positive result means the child center lies right of the container center. Example:
            // start 100, width 200, padding 0, space 300 gives 200 - 150 = 50.
            iArr[0] = childCenter -
                    (orientationHelper.totalSpace() / 2 + startAfterPadding);
        }
        return iArr;
    }

    @Override
    public final View findSnapView(ListLayoutManager layoutManager) {
        if (!layoutManager.canScrollHorizontally()) {
            return null;
        }
        AxisHelper orientationHelper = getOrientationHelper(layoutManager);
        int childCount = layoutManager.childCount();
        if (childCount == 0) {
            return null;
        }
        // Center of the visible area measured from the start padding.
        int center =
                ((ListLayoutManager) ((HorizontalAxisHelper) orientationHelper).layoutManager).paddingStart()
                        + (orientationHelper.totalSpace() / 2);
        View view = null;
        int i = Integer.MAX_VALUE;
        for (int i2 = 0; i2 < childCount; i2++) {
            View child =
                    layoutManager.childAt(i2);
            if (child == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            Companion.getClass();
            int abs = Math.abs(
                    orientationHelper.decoratedStart(child) +
                            (orientationHelper.decoratedMeasurement(child) / 2) -
                            center);
            // Strict comparison keeps the earliest child on a tie.
            if (abs < i) {
                view = child;
                i = abs;
            }
        }
        return view;
    }

    public final AxisHelper getOrientationHelper(ListLayoutManager layoutManager) {
        HorizontalAxisHelper helper = this.cachedOrientationHelper;
        // The helper is rebuilt when a different layout manager is passed, so its measurements
        // never belong to a stale manager.
        if (helper == null ||
                ((ListLayoutManager) helper.layoutManager) !=
                        layoutManager) {
            this.cachedOrientationHelper = new HorizontalAxisHelper(
                    layoutManager, 0);
        }
        return this.cachedOrientationHelper;
    }

    @Override
    public final int findTargetSnapPosition(ListLayoutManager layoutManager,
            int i, int i2) {
        // Stored before any early return, so it holds even when no snap target is found.
        this.lastVelocity = i;
        int itemCount = layoutManager.itemCount();
        // Returns -1 (no position) for empty lists, vertical-only managers, mostly vertical
        // flings, or managers that cannot give a scroll vector.
        if (itemCount == 0 || !layoutManager.canScrollHorizontally() ||
                Math.abs(i2) > Math.abs(i) || !(layoutManager instanceof ScrollVectorSource)) {
            return -1;
        }
        AxisHelper orientationHelper = getOrientationHelper(layoutManager);
        int i3 = itemCount - 1;
        PointF scrollVector =
                ((ScrollVectorSource) layoutManager).scrollVectorFor(i3);
        if (Math.abs(i) < this.flingThreshold) {
            // Slow fling: pick the nearest child before or after the center in the fling direction.
            int childCount = layoutManager.childCount();
            View view = null;
            View view2 = null;
            int i4 = Integer.MIN_VALUE;
            int i5 = Integer.MAX_VALUE;
            for (int i6 = 0; i6 < childCount; i6++) {
                View child = layoutManager.childAt(i6);
                if (child != null) {
                    Companion.getClass();
                    int childCenter = orientationHelper.decoratedStart(child) +
                            (orientationHelper.decoratedMeasurement(child) / 2);
                    int containerCenter = orientationHelper.startAfterPadding() +
                            (orientationHelper.totalSpace() / 2);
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
                return layoutManager.positionOf(view2);
            }
            if (!z && view != null) {
                return layoutManager.positionOf(view);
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
            int targetPosition = layoutManager.positionOf(view2) + i8;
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
        int snapPosition = layoutManager.positionOf(findSnapView);
        if (snapPosition == -1 ||
                scrollVector == null) {
            return -1;
        }
        flingScroller.fling(0, 0,
                MathUtils.roundToInt(i / 1.5f), 0,
                Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        int finalX = flingScroller.getFinalX();
        int finalY = flingScroller.getFinalY();
        int childCount = layoutManager.childCount();
        int i9 = 0;
        float f = -1.0f;
        while (true) {
            if (i9 >= childCount) {
                break;
            }
            View child = layoutManager.childAt(i9);
            if (layoutManager
                    .positionOf(child) != -1) {
                // The first attached child's width stands in as the width of every item.
                f = orientationHelper.decoratedMeasurement(child);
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
