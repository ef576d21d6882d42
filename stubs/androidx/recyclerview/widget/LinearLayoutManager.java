package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

/**
 * Stand-in for androidx's LinearLayoutManager: lays the items out one after another in a vertical
 * or horizontal line from the start edge, creating only those in view, and scrolls by shifting
 * them, adding the items that come into view and recycling those that leave it. There is no
 * reverse or right-to-left layout.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    /** Whether the scrollbar follows the content in pixels (true) or only counts items. */
    public boolean smoothScrollbarEnabled = true;
    /** Whether the children go to the pool when the RecyclerView leaves the window. */
    public boolean recycleChildrenOnDetach;
    final int mOrientation;
    final OrientationHelper mOrientationHelper;
    private int mPendingScrollPosition = RecyclerView.NO_POSITION;
    // The fill in progress: the next position, the step to it (1 toward the end, -1 toward the
    // start) and the offset reached.
    int mFillPosition;
    int mFillDirection;
    int mFillOffset;

    /** A manager of one orientation; reverseLayout is not supported (false expected). */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // Other values are kept and the manager then scrolls neither way; androidx throws for
        // them.
        mOrientation = orientation;
        mOrientationHelper = new OrientationHelper(this, orientation == HORIZONTAL);
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    /** Lays a position out at the start edge on the next layout. */
    @Override
    public void scrollToPosition(int position) {
        mPendingScrollPosition = position;
        mRecyclerView.requestLayout();
    }

    /** The direction from the items in view to a position: -1 toward the start, 1 toward the end. */
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0) {
            return null;
        }
        int direction = targetPosition < getPosition(getChildAt(0)) ? -1 : 1;
        return mOrientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == HORIZONTAL ? scrollBy(dx, recycler, state) : 0;
    }

    @Override
    int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == VERTICAL ? scrollBy(dy, recycler, state) : 0;
    }

    /**
     * Lays the items out from an anchor: a pending scroll position at the start edge, else the
     * item that was first in view kept where it was (by its position before a move), else
     * position 0.
     */
    @Override
    void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        OrientationHelper helper = mOrientationHelper;
        int anchorPosition = 0;
        int anchorCoordinate = helper.getStartAfterPadding();
        if (mPendingScrollPosition != RecyclerView.NO_POSITION) {
            anchorPosition = mPendingScrollPosition;
        } else if (getChildCount() > 0) {
            RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(getChildAt(0));
            anchorPosition = holder.mOldPosition != RecyclerView.NO_POSITION ? holder.mOldPosition : holder.mPosition;
            anchorCoordinate = helper.getDecoratedStart(getChildAt(0));
        }
        mPendingScrollPosition = RecyclerView.NO_POSITION;
        detachAndScrapAttachedViews(recycler);
        if (itemCount == 0) {
            return;
        }
        // A pending position past the end is clamped to the last item; androidx drops an
        // out-of-range one and anchors on the children instead.
        anchorPosition = lineStart(Math.min(anchorPosition, itemCount - 1));
        fill(recycler, state, 1, anchorPosition, anchorCoordinate, 0);
        fill(recycler, state, -1, anchorPosition - 1, anchorCoordinate, 0);
        // Items that are gone or smaller can leave a gap at an end; the content closes it, the start first.
        if (getChildCount() > 0) {
            int startGap = helper.getDecoratedStart(getChildAt(0)) - helper.getStartAfterPadding();
            if (startGap > 0) {
                helper.offsetChildren(scrollBy(startGap, recycler, state) - startGap);
            }
            int endGap = helper.getEndAfterPadding() - helper.getDecoratedEnd(getChildAt(getChildCount() - 1));
            if (endGap > 0) {
                scrollBy(-endGap, recycler, state);
            }
        }
        recycleOutOfView(recycler);
    }

    /** The first position of the line a position is in; each item is a line here. */
    int lineStart(int position) {
        return position;
    }

    /**
     * Lays items out from a position and an offset in a direction until the space (plus extra)
     * is filled or the items run out; returns the offset reached.
     */
    private int fill(RecyclerView.Recycler recycler, RecyclerView.State state, int direction, int position, int offset, int extra) {
        mFillDirection = direction;
        mFillPosition = position;
        mFillOffset = offset;
        int limit = direction > 0 ? mOrientationHelper.getEndAfterPadding() + extra : mOrientationHelper.getStartAfterPadding() - extra;
        while (mFillPosition >= 0 && mFillPosition < state.getItemCount() && (limit - mFillOffset) * direction > 0) {
            layoutChunk(recycler, state);
        }
        return mFillOffset;
    }

    /** Lays out the item at the fill position and moves the fill past it. */
    void layoutChunk(RecyclerView.Recycler recycler, RecyclerView.State state) {
        View view = recycler.getViewForPosition(mFillPosition);
        mFillPosition += mFillDirection;
        // Children stay in adapter order.
        addView(view, mFillDirection > 0 ? -1 : 0);
        measureChildWithMargins(view, 0);
        int size = mOrientationHelper.getDecoratedMeasurement(view);
        place(view, advance(size), size, 0, mOrientationHelper.getDecoratedMeasurementInOther(view));
    }

    /** Moves the fill offset past a line of a size; returns where the line starts. */
    int advance(int size) {
        mFillOffset += mFillDirection * size;
        return mFillDirection > 0 ? mFillOffset - size : mFillOffset;
    }

    /** Places a child's box from start along the axis and across from the padding. */
    void place(View view, int start, int size, int across, int other) {
        if (mOrientation == VERTICAL) {
            int left = mRecyclerView.getPaddingLeft() + across;
            layoutDecoratedWithMargins(view, left, start, left + other, start + size);
        } else {
            int top = mRecyclerView.getPaddingTop() + across;
            layoutDecoratedWithMargins(view, start, top, start + size, top + other);
        }
    }

    /**
     * Scrolls the content by delta (positive shows what lies toward the end): fills in the items
     * coming into view, stops at the ends of the content and recycles the items that left.
     */
    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        OrientationHelper helper = mOrientationHelper;
        int direction = delta > 0 ? 1 : -1;
        View edge = getChildAt(delta > 0 ? getChildCount() - 1 : 0);
        int reached = fill(recycler, state, direction, getPosition(edge) + direction,
                delta > 0 ? helper.getDecoratedEnd(edge) : helper.getDecoratedStart(edge), Math.abs(delta));
        int room = delta > 0 ? reached - helper.getEndAfterPadding() : helper.getStartAfterPadding() - reached;
        int consumed = direction * Math.min(Math.abs(delta), Math.max(0, room));
        helper.offsetChildren(-consumed);
        recycleOutOfView(recycler);
        return consumed;
    }

    /** Recycles the children out of the space between the paddings. */
    private void recycleOutOfView(RecyclerView.Recycler recycler) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (mOrientationHelper.getDecoratedEnd(child) <= mOrientationHelper.getStartAfterPadding()
                    || mOrientationHelper.getDecoratedStart(child) >= mOrientationHelper.getEndAfterPadding()) {
                removeAndRecycleView(child, recycler);
            }
        }
    }

    /** The size of the items in view from the first one's start to the last one's end. */
    private int laidOutArea() {
        return mOrientationHelper.getDecoratedEnd(getChildAt(getChildCount() - 1)) - mOrientationHelper.getDecoratedStart(getChildAt(0));
    }

    private int laidOutCount() {
        return getPosition(getChildAt(getChildCount() - 1)) - getPosition(getChildAt(0)) + 1;
    }

    /** The scrolled distance: items before the first in view, in pixels (their average size) when smooth. */
    @Override
    int computeVerticalScrollOffset(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        int before = getPosition(getChildAt(0));
        return !smoothScrollbarEnabled ? before : Math.round(before * (float) laidOutArea() / laidOutCount()
                + mOrientationHelper.getStartAfterPadding() - mOrientationHelper.getDecoratedStart(getChildAt(0)));
    }

    /** The part in view: the items in view, or their pixels when smooth. */
    @Override
    int computeVerticalScrollExtent(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        return !smoothScrollbarEnabled ? laidOutCount() : Math.min(mOrientationHelper.getTotalSpace(), laidOutArea());
    }

    /** The whole content: the item count, or the pixels estimated from the items in view when smooth. */
    @Override
    int computeVerticalScrollRange(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        return !smoothScrollbarEnabled ? state.getItemCount() : (int) ((float) laidOutArea() / laidOutCount() * state.getItemCount());
    }
}
