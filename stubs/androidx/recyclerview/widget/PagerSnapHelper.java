package androidx.recyclerview.widget;

import android.view.View;

/**
 * Stand-in for androidx's PagerSnapHelper: brings the item nearest the middle to the middle, and
 * a fling moves on by one item at most.
 */
public class PagerSnapHelper extends SnapHelper {
    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int distance = distanceToCenter(layoutManager, targetView);
        return layoutManager.canScrollHorizontally() ? new int[] {distance, 0} : new int[] {0, distance};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View closest = null;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (closest == null || Math.abs(distanceToCenter(layoutManager, child)) < Math.abs(distanceToCenter(layoutManager, closest))) {
                closest = child;
            }
        }
        return closest;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return RecyclerView.NO_POSITION;
        }
        // Reverse layouts are not considered in this stub, unlike androidx, which asks the
        // ScrollVectorProvider which way positions run.
        boolean forward = (layoutManager.canScrollHorizontally() ? velocityX : velocityY) > 0;
        int distance = distanceToCenter(layoutManager, snapView);
        // The item nearest the middle is the target when it lies on the fling's side; else its neighbour.
        int position = layoutManager.getPosition(snapView);
        if (forward ? distance < 0 : distance > 0) {
            position += forward ? 1 : -1;
        }
        return Math.max(0, Math.min(position, layoutManager.getItemCount() - 1));
    }

    private static int distanceToCenter(RecyclerView.LayoutManager layoutManager, View view) {
        OrientationHelper helper = new OrientationHelper(layoutManager, layoutManager.canScrollHorizontally());
        return helper.getDecoratedStart(view) + helper.getDecoratedMeasurement(view) / 2
                - (helper.getStartAfterPadding() + helper.getTotalSpace() / 2);
    }
}
