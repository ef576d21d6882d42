package androidx.recyclerview.widget;

import android.view.View;

/**
 * Stand-in for androidx's OrientationHelper: a layout manager's children and space measured along
 * one axis (decorations and margins included), so the same code serves both axes.
 */
public class OrientationHelper {
    private final RecyclerView.LayoutManager mLayoutManager;
    private final boolean mHorizontal;

    OrientationHelper(RecyclerView.LayoutManager layoutManager, boolean horizontal) {
        mLayoutManager = layoutManager;
        mHorizontal = horizontal;
    }

    public static OrientationHelper createHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        return new OrientationHelper(layoutManager, true);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    /** Where a child's box (decorations and margins included) starts. */
    public int getDecoratedStart(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return mHorizontal ? view.getLeft() - params.mDecorInsets.left - params.leftMargin
                : view.getTop() - params.mDecorInsets.top - params.topMargin;
    }

    /** Where a child's box (decorations and margins included) ends. */
    int getDecoratedEnd(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return mHorizontal ? view.getRight() + params.mDecorInsets.right + params.rightMargin
                : view.getBottom() + params.mDecorInsets.bottom + params.bottomMargin;
    }

    /** A child's measured size along the axis, decorations and margins included. */
    public int getDecoratedMeasurement(View view) {
        return mHorizontal ? measuredWidth(view) : measuredHeight(view);
    }

    /** A child's measured size across the axis, decorations and margins included. */
    int getDecoratedMeasurementInOther(View view) {
        return mHorizontal ? measuredHeight(view) : measuredWidth(view);
    }

    private static int measuredWidth(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return view.getMeasuredWidth() + params.mDecorInsets.left + params.mDecorInsets.right + params.leftMargin + params.rightMargin;
    }

    private static int measuredHeight(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return view.getMeasuredHeight() + params.mDecorInsets.top + params.mDecorInsets.bottom + params.topMargin + params.bottomMargin;
    }

    /** Where the space for items starts (after the start padding). */
    public int getStartAfterPadding() {
        return mHorizontal ? mLayoutManager.mRecyclerView.getPaddingLeft() : mLayoutManager.mRecyclerView.getPaddingTop();
    }

    /** Where the space for items ends (before the end padding). */
    int getEndAfterPadding() {
        return mHorizontal ? mLayoutManager.mWidth - mLayoutManager.mRecyclerView.getPaddingRight()
                : mLayoutManager.mHeight - mLayoutManager.mRecyclerView.getPaddingBottom();
    }

    /** The space for items along the axis. */
    public int getTotalSpace() {
        return getEndAfterPadding() - getStartAfterPadding();
    }

    /** Moves every child along the axis. */
    void offsetChildren(int amount) {
        for (int i = 0; i < mLayoutManager.getChildCount(); i++) {
            if (mHorizontal) {
                mLayoutManager.getChildAt(i).offsetLeftAndRight(amount);
            } else {
                mLayoutManager.getChildAt(i).offsetTopAndBottom(amount);
            }
        }
    }
}
