package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx's LinearLayoutManager: lays the items out one after another in a vertical
 * or horizontal line (from the end when reversed), creating only those in view, and scrolls by
 * shifting them, adding the items that come into view and recycling those that leave it.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    static final int LAYOUT_START = -1;
    static final int LAYOUT_END = 1;

    /** Whether the scrollbar follows the content in pixels (true) or only counts items. */
    public boolean smoothScrollbarEnabled = true;
    /** Whether the children go to the pool when the RecyclerView leaves the window. */
    public boolean recycleChildrenOnDetach;
    int mOrientation = -1;
    OrientationHelper mOrientationHelper;
    // Reverse layout resolved with the layout direction: true puts position 0 at the end edge.
    boolean mShouldReverseLayout;
    private boolean mReverseLayout;
    private int mPendingScrollPosition = RecyclerView.NO_POSITION;
    private final LayoutState mLayoutState = new LayoutState();

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        setOrientation(orientation);
        setReverseLayout(reverseLayout);
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        if (orientation != mOrientation) {
            mOrientation = orientation;
            mOrientationHelper = OrientationHelper.createOrientationHelper(this, orientation);
            requestLayout();
        }
    }

    public boolean getReverseLayout() {
        return mReverseLayout;
    }

    /** Lays position 0 out at the end edge (bottom, or right in a left-to-right layout). */
    public void setReverseLayout(boolean reverseLayout) {
        if (reverseLayout != mReverseLayout) {
            mReverseLayout = reverseLayout;
            requestLayout();
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Brings a position into view on the next layout, at the edge it comes in from. */
    @Override
    public void scrollToPosition(int position) {
        mPendingScrollPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /** The direction from the items in view to a position: -1 toward the start, 1 toward the end. */
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0) {
            return null;
        }
        int direction = (targetPosition < getPosition(getChildAt(0))) != mShouldReverseLayout ? -1 : 1;
        return mOrientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        if (recycleChildrenOnDetach) {
            removeAndRecycleAllViews(recycler);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == HORIZONTAL ? scrollBy(dx, recycler, state) : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == VERTICAL ? scrollBy(dy, recycler, state) : 0;
    }

    boolean isLayoutRTL() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Lays the items out from an anchor: a pending scroll position, else the item that was first
     * in view kept where it was (by its position before the adapter changes), else position 0.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler);
            mPendingScrollPosition = RecyclerView.NO_POSITION;
            return;
        }
        mShouldReverseLayout = mOrientation == HORIZONTAL && isLayoutRTL() ? !mReverseLayout : mReverseLayout;
        OrientationHelper helper = mOrientationHelper;
        int endStep = mShouldReverseLayout ? -1 : 1;
        View reference = null;
        for (int i = 0; i < getChildCount() && reference == null; i++) {
            if (!RecyclerView.getChildViewHolderInt(getChildAt(i)).isRemoved()) {
                reference = getChildAt(i);
            }
        }
        // The anchor item is laid out toward the end from its start edge, or toward the start from its end edge.
        int anchorPosition = 0;
        boolean anchorTowardEnd = !mShouldReverseLayout;
        int anchorCoordinate = mShouldReverseLayout ? helper.getEndAfterPadding() : helper.getStartAfterPadding();
        if (mPendingScrollPosition != RecyclerView.NO_POSITION) {
            anchorPosition = Math.max(0, Math.min(mPendingScrollPosition, itemCount - 1));
            View target = findViewByPosition(anchorPosition);
            if (target != null) {
                // In full view it stays; otherwise it lines up with the edge it sticks out of.
                int start = helper.getDecoratedStart(target);
                anchorTowardEnd = start < helper.getStartAfterPadding()
                        || helper.getDecoratedEnd(target) <= helper.getEndAfterPadding();
                anchorCoordinate = !anchorTowardEnd ? helper.getEndAfterPadding() : Math.max(start, helper.getStartAfterPadding());
            } else {
                // Out of view: it comes in at the edge on the side it lies.
                boolean before = reference == null || anchorPosition < getPosition(reference);
                anchorTowardEnd = before != mShouldReverseLayout;
                anchorCoordinate = anchorTowardEnd ? helper.getStartAfterPadding() : helper.getEndAfterPadding();
            }
        } else if (reference != null) {
            RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(reference);
            int oldPosition = holder.mOldPosition != RecyclerView.NO_POSITION ? holder.mOldPosition : holder.mPosition;
            anchorPosition = Math.min(oldPosition, itemCount - 1);
            anchorCoordinate = mShouldReverseLayout ? helper.getDecoratedEnd(reference) : helper.getDecoratedStart(reference);
        }
        mPendingScrollPosition = RecyclerView.NO_POSITION;
        int step = anchorTowardEnd ? endStep : -endStep;
        anchorPosition = anchorPosition(state, anchorPosition, step);
        detachAndScrapAttachedViews(recycler);
        int startOffset;
        int endOffset;
        if (anchorTowardEnd) {
            endOffset = fill(recycler, state, LAYOUT_END, anchorPosition, step, anchorCoordinate, 0);
            startOffset = fill(recycler, state, LAYOUT_START, anchorPosition - step, -step, anchorCoordinate, 0);
        } else {
            startOffset = fill(recycler, state, LAYOUT_START, anchorPosition, step, anchorCoordinate, 0);
            endOffset = fill(recycler, state, LAYOUT_END, anchorPosition - step, -step, anchorCoordinate, 0);
        }
        // Items that are gone or smaller can leave a gap at an end; the content closes it, the
        // side of position 0 first.
        if (getChildCount() > 0) {
            if (mShouldReverseLayout) {
                startOffset += fixEndGap(endOffset, recycler, state, true);
                fixStartGap(startOffset, recycler, state, false);
            } else {
                endOffset += fixStartGap(startOffset, recycler, state, true);
                fixEndGap(endOffset, recycler, state, false);
            }
        }
        recycleOutOfView(recycler, 0);
    }

    /** The position the anchor fill starts from; a grid moves it to the first item of its row. */
    int anchorPosition(RecyclerView.State state, int position, int itemDirection) {
        return position;
    }

    private int fixStartGap(int startOffset, RecyclerView.Recycler recycler, RecyclerView.State state, boolean canOffsetChildren) {
        int gap = startOffset - mOrientationHelper.getStartAfterPadding();
        if (gap <= 0) {
            return 0;
        }
        int fix = -scrollBy(gap, recycler, state);
        gap += fix;
        if (canOffsetChildren && gap > 0) {
            mOrientationHelper.offsetChildren(-gap);
            return fix - gap;
        }
        return fix;
    }

    private int fixEndGap(int endOffset, RecyclerView.Recycler recycler, RecyclerView.State state, boolean canOffsetChildren) {
        int gap = mOrientationHelper.getEndAfterPadding() - endOffset;
        if (gap <= 0) {
            return 0;
        }
        int fix = -scrollBy(-gap, recycler, state);
        gap -= fix;
        if (canOffsetChildren && gap > 0) {
            mOrientationHelper.offsetChildren(gap);
            return fix + gap;
        }
        return fix;
    }

    /** Where children are shown: inside the padding when it clips, else the whole view. */
    private int windowStart() {
        return getClipToPadding() ? mOrientationHelper.getStartAfterPadding() : 0;
    }

    private int windowEnd() {
        return getClipToPadding() ? mOrientationHelper.getEndAfterPadding() : mOrientationHelper.getEnd();
    }

    /**
     * Lays items out from a position and an offset in one direction until the window (plus extra)
     * is filled or the items run out; returns the offset reached. Along an unmeasured axis every
     * item is laid out.
     */
    int fill(RecyclerView.Recycler recycler, RecyclerView.State state, int layoutDirection, int position,
            int itemDirection, int offset, int extra) {
        LayoutState layoutState = mLayoutState;
        layoutState.mLayoutDirection = layoutDirection;
        layoutState.mPosition = position;
        layoutState.mItemDirection = itemDirection;
        layoutState.mOffset = offset;
        boolean infinite = mOrientationHelper.getMode() == View.MeasureSpec.UNSPECIFIED;
        int limit = layoutDirection == LAYOUT_END ? windowEnd() + extra : windowStart() - extra;
        while (layoutState.hasMore(state)
                && (infinite || (layoutDirection == LAYOUT_END ? layoutState.mOffset < limit : layoutState.mOffset > limit))) {
            layoutChunk(recycler, state, layoutState);
            if (extra > 0) {
                // On a long scroll the items it has already taken out of view make room for the coming ones.
                recycleOutOfView(recycler, layoutDirection == LAYOUT_END
                        ? -Math.min(extra, Math.max(0, layoutState.mOffset - mOrientationHelper.getEndAfterPadding()))
                        : Math.min(extra, Math.max(0, mOrientationHelper.getStartAfterPadding() - layoutState.mOffset)));
            }
        }
        return layoutState.mOffset;
    }

    /** Lays out the item at the layout state's position and moves the state past it. */
    void layoutChunk(RecyclerView.Recycler recycler, RecyclerView.State state, LayoutState layoutState) {
        View view = recycler.getViewForPosition(layoutState.mPosition);
        layoutState.mPosition += layoutState.mItemDirection;
        // Children stay in adapter order.
        if (layoutState.mItemDirection > 0) {
            addView(view);
        } else {
            addView(view, 0);
        }
        measureChildWithMargins(view, 0, 0);
        int size = mOrientationHelper.getDecoratedMeasurement(view);
        int other = mOrientationHelper.getDecoratedMeasurementInOther(view);
        int start;
        int end;
        if (layoutState.mLayoutDirection == LAYOUT_END) {
            start = layoutState.mOffset;
            end = start + size;
            layoutState.mOffset = end;
        } else {
            end = layoutState.mOffset;
            start = end - size;
            layoutState.mOffset = start;
        }
        if (mOrientation == VERTICAL) {
            int left = isLayoutRTL() ? getWidth() - getPaddingRight() - other : getPaddingLeft();
            layoutDecoratedWithMargins(view, left, start, left + other, end);
        } else {
            layoutDecoratedWithMargins(view, start, getPaddingTop(), end, getPaddingTop() + other);
        }
    }

    private View childClosestToStart() {
        return getChildAt(mShouldReverseLayout ? getChildCount() - 1 : 0);
    }

    private View childClosestToEnd() {
        return getChildAt(mShouldReverseLayout ? 0 : getChildCount() - 1);
    }

    /**
     * Scrolls the content by delta (positive shows what lies toward the end): fills in the items
     * coming into view, stops at the ends of the content and recycles the items that left.
     */
    int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        OrientationHelper helper = mOrientationHelper;
        int endStep = mShouldReverseLayout ? -1 : 1;
        int consumed;
        if (delta > 0) {
            View edge = childClosestToEnd();
            int end = fill(recycler, state, LAYOUT_END, getPosition(edge) + endStep, endStep, helper.getDecoratedEnd(edge), delta);
            consumed = Math.min(delta, Math.max(0, end - helper.getEndAfterPadding()));
        } else {
            View edge = childClosestToStart();
            int start = fill(recycler, state, LAYOUT_START, getPosition(edge) - endStep, -endStep, helper.getDecoratedStart(edge), -delta);
            consumed = -Math.min(-delta, Math.max(0, helper.getStartAfterPadding() - start));
        }
        helper.offsetChildren(-consumed);
        recycleOutOfView(recycler, 0);
        return consumed;
    }

    /** Recycles the children that are out of the window once moved by shift. */
    private void recycleOutOfView(RecyclerView.Recycler recycler, int shift) {
        if (mOrientationHelper.getMode() == View.MeasureSpec.UNSPECIFIED) {
            return;
        }
        int start = windowStart() - shift;
        int end = windowEnd() - shift;
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (mOrientationHelper.getDecoratedEnd(child) <= start || mOrientationHelper.getDecoratedStart(child) >= end) {
                removeAndRecycleView(child, recycler);
            }
        }
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return computeScrollOffset(state);
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return computeScrollOffset(state);
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return computeScrollExtent(state);
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return computeScrollExtent(state);
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return computeScrollRange(state);
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return computeScrollRange(state);
    }

    /** The scrolled distance: items before the first in view, in pixels (their average size) when smooth. */
    private int computeScrollOffset(RecyclerView.State state) {
        if (getChildCount() == 0 || state.getItemCount() == 0) {
            return 0;
        }
        View startChild = childClosestToStart();
        View endChild = childClosestToEnd();
        int minPosition = Math.min(getPosition(startChild), getPosition(endChild));
        int maxPosition = Math.max(getPosition(startChild), getPosition(endChild));
        int itemsBefore = mShouldReverseLayout ? Math.max(0, state.getItemCount() - maxPosition - 1) : Math.max(0, minPosition);
        if (!smoothScrollbarEnabled) {
            return itemsBefore;
        }
        int laidOutArea = Math.abs(mOrientationHelper.getDecoratedEnd(endChild) - mOrientationHelper.getDecoratedStart(startChild));
        float sizePerItem = (float) laidOutArea / (maxPosition - minPosition + 1);
        return Math.round(itemsBefore * sizePerItem
                + (mOrientationHelper.getStartAfterPadding() - mOrientationHelper.getDecoratedStart(startChild)));
    }

    /** The part in view: the items in view, or their pixels when smooth. */
    private int computeScrollExtent(RecyclerView.State state) {
        if (getChildCount() == 0 || state.getItemCount() == 0) {
            return 0;
        }
        View startChild = childClosestToStart();
        View endChild = childClosestToEnd();
        if (!smoothScrollbarEnabled) {
            return Math.abs(getPosition(startChild) - getPosition(endChild)) + 1;
        }
        int extent = mOrientationHelper.getDecoratedEnd(endChild) - mOrientationHelper.getDecoratedStart(startChild);
        return Math.min(mOrientationHelper.getTotalSpace(), extent);
    }

    /** The whole content: the item count, or the pixels estimated from the items in view when smooth. */
    private int computeScrollRange(RecyclerView.State state) {
        if (getChildCount() == 0 || state.getItemCount() == 0) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return state.getItemCount();
        }
        View startChild = childClosestToStart();
        View endChild = childClosestToEnd();
        int laidOutArea = mOrientationHelper.getDecoratedEnd(endChild) - mOrientationHelper.getDecoratedStart(startChild);
        int laidOutRange = Math.abs(getPosition(startChild) - getPosition(endChild)) + 1;
        return (int) ((float) laidOutArea / laidOutRange * state.getItemCount());
    }

    /** Where the next item goes: its position, the step between positions and the offset reached. */
    static class LayoutState {
        int mLayoutDirection;
        int mPosition;
        int mItemDirection;
        int mOffset;

        boolean hasMore(RecyclerView.State state) {
            return mPosition >= 0 && mPosition < state.getItemCount();
        }
    }
}
