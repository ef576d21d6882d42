package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Stand-in for androidx's GridLayoutManager: a LinearLayoutManager whose lines are rows (or
 * columns) of spans; each item takes the spans its SpanSizeLookup gives, a line holds the items
 * that fit in the span count and is as tall as its tallest item.
 */
public class GridLayoutManager extends LinearLayoutManager {
    private int mSpanCount;
    private SpanSizeLookup mSpanSizeLookup = new DefaultSpanSizeLookup();

    public GridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, VERTICAL, false);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setSpanCount(spanCount);
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    public void setSpanCount(int spanCount) {
        if (spanCount == mSpanCount) {
            return;
        }
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        mSpanCount = spanCount;
        requestLayout();
    }

    public SpanSizeLookup getSpanSizeLookup() {
        return mSpanSizeLookup;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        mSpanSizeLookup = spanSizeLookup;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return mOrientation == HORIZONTAL
                ? new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                : new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof ViewGroup.MarginLayoutParams
                ? new LayoutParams((ViewGroup.MarginLayoutParams) params) : new LayoutParams(params);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    /** Moves the anchor to the first item of its line in the fill direction. */
    @Override
    int anchorPosition(RecyclerView.State state, int position, int itemDirection) {
        int group = mSpanSizeLookup.getSpanGroupIndex(position, mSpanCount);
        int previous = position - itemDirection;
        while (previous >= 0 && previous < state.getItemCount()
                && mSpanSizeLookup.getSpanGroupIndex(previous, mSpanCount) == group) {
            position = previous;
            previous -= itemDirection;
        }
        return position;
    }

    /** Lays out the line (span group) at the layout state's position and moves the state past it. */
    @Override
    void layoutChunk(RecyclerView.Recycler recycler, RecyclerView.State state, LayoutState layoutState) {
        OrientationHelper helper = mOrientationHelper;
        int group = mSpanSizeLookup.getSpanGroupIndex(layoutState.mPosition, mSpanCount);
        ArrayList<View> line = new ArrayList<>();
        while (layoutState.hasMore(state) && mSpanSizeLookup.getSpanGroupIndex(layoutState.mPosition, mSpanCount) == group) {
            int position = layoutState.mPosition;
            int spanSize = mSpanSizeLookup.getSpanSize(position);
            if (spanSize > mSpanCount) {
                throw new IllegalArgumentException("Item at position " + position + " requires " + spanSize
                        + " spans but GridLayoutManager has only " + mSpanCount + " spans.");
            }
            View view = recycler.getViewForPosition(position);
            LayoutParams params = (LayoutParams) view.getLayoutParams();
            params.mSpanIndex = mSpanSizeLookup.getSpanIndex(position, mSpanCount);
            params.mSpanSize = spanSize;
            // Children stay in adapter order.
            if (layoutState.mItemDirection > 0) {
                addView(view);
            } else {
                addView(view, 0);
            }
            line.add(view);
            layoutState.mPosition += layoutState.mItemDirection;
        }
        int otherSpace = mOrientation == VERTICAL
                ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom();
        int lineSize = 0;
        for (View view : line) {
            measureInSpans(view, otherSpace, -1);
            lineSize = Math.max(lineSize, helper.getDecoratedMeasurement(view));
        }
        // Every item of the line takes the line's size.
        for (View view : line) {
            if (helper.getDecoratedMeasurement(view) != lineSize) {
                measureInSpans(view, otherSpace, lineSize);
            }
        }
        int start;
        int end;
        if (layoutState.mLayoutDirection == LAYOUT_END) {
            start = layoutState.mOffset;
            end = start + lineSize;
            layoutState.mOffset = end;
        } else {
            end = layoutState.mOffset;
            start = end - lineSize;
            layoutState.mOffset = start;
        }
        for (View view : line) {
            LayoutParams params = (LayoutParams) view.getLayoutParams();
            int other = helper.getDecoratedMeasurementInOther(view);
            if (mOrientation == VERTICAL) {
                int left = isLayoutRTL()
                        ? getPaddingLeft() + border(mSpanCount - params.mSpanIndex, otherSpace) - other
                        : getPaddingLeft() + border(params.mSpanIndex, otherSpace);
                layoutDecoratedWithMargins(view, left, start, left + other, end);
            } else {
                int top = getPaddingTop() + border(params.mSpanIndex, otherSpace);
                layoutDecoratedWithMargins(view, start, top, end, top + other);
            }
        }
    }

    /** Where span number index starts across the line. */
    private int border(int index, int otherSpace) {
        return index * otherSpace / mSpanCount;
    }

    /**
     * Measures an item exactly as wide as its spans (less decorations and margins) and, with a
     * line size, exactly as tall as the line.
     */
    private void measureInSpans(View view, int otherSpace, int lineSize) {
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        Rect insets = mRecyclerView.getItemDecorInsetsForChild(view);
        int spanSpace = border(params.mSpanIndex + params.mSpanSize, otherSpace) - border(params.mSpanIndex, otherSpace);
        int horizontalInsets = insets.left + insets.right + params.leftMargin + params.rightMargin;
        int verticalInsets = insets.top + insets.bottom + params.topMargin + params.bottomMargin;
        int widthSpec;
        int heightSpec;
        if (mOrientation == VERTICAL) {
            widthSpec = getChildMeasureSpec(spanSpace, View.MeasureSpec.EXACTLY, horizontalInsets, params.width, false);
            heightSpec = lineSize < 0
                    ? getChildMeasureSpec(mOrientationHelper.getTotalSpace(), getHeightMode(), verticalInsets, params.height, true)
                    : View.MeasureSpec.makeMeasureSpec(Math.max(0, lineSize - verticalInsets), View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = getChildMeasureSpec(spanSpace, View.MeasureSpec.EXACTLY, verticalInsets, params.height, false);
            widthSpec = lineSize < 0
                    ? getChildMeasureSpec(mOrientationHelper.getTotalSpace(), getWidthMode(), horizontalInsets, params.width, true)
                    : View.MeasureSpec.makeMeasureSpec(Math.max(0, lineSize - horizontalInsets), View.MeasureSpec.EXACTLY);
        }
        view.measure(widthSpec, heightSpec);
    }

    /** Tells how many spans each item takes, and from it each item's span and line. */
    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);

        /** The first span an item takes in its line. */
        public int getSpanIndex(int position, int spanCount) {
            int spanSize = getSpanSize(position);
            if (spanSize == spanCount) {
                return 0;
            }
            int span = 0;
            for (int i = 0; i < position; i++) {
                int size = getSpanSize(i);
                span += size;
                if (span == spanCount) {
                    span = 0;
                } else if (span > spanCount) {
                    span = size;
                }
            }
            return span + spanSize <= spanCount ? span : 0;
        }

        /** The line an item is in. */
        public int getSpanGroupIndex(int position, int spanCount) {
            int span = 0;
            int group = 0;
            for (int i = 0; i < position; i++) {
                int size = getSpanSize(i);
                span += size;
                if (span == spanCount) {
                    span = 0;
                    group++;
                } else if (span > spanCount) {
                    span = size;
                    group++;
                }
            }
            if (span + getSpanSize(position) > spanCount) {
                group++;
            }
            return group;
        }
    }

    /** Every item takes one span. */
    public static final class DefaultSpanSizeLookup extends SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }

        @Override
        public int getSpanIndex(int position, int spanCount) {
            return position % spanCount;
        }

        @Override
        public int getSpanGroupIndex(int position, int spanCount) {
            return position / spanCount;
        }
    }

    /** Layout params that tell which spans the child takes. */
    public static class LayoutParams extends RecyclerView.LayoutParams {
        public static final int INVALID_SPAN_ID = -1;
        int mSpanIndex = INVALID_SPAN_ID;
        int mSpanSize;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public int getSpanIndex() {
            return mSpanIndex;
        }

        public int getSpanSize() {
            return mSpanSize;
        }
    }
}
