package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for androidx's GridLayoutManager: a vertical LinearLayoutManager whose lines are rows of
 * spans; each item takes the spans its SpanSizeLookup gives, a row holds the items that fit in the
 * span count and is as tall as its tallest item.
 */
public class GridLayoutManager extends LinearLayoutManager {
    private final int mSpanCount;
    /**
     * Null until set, and layout then throws; androidx defaults to one span per item.
     */
    private SpanSizeLookup mSpanSizeLookup;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        mSpanCount = spanCount;
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    /** Sets how many spans each item takes; it must be set before the first layout. */
    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        mSpanSizeLookup = spanSizeLookup;
    }

    /** The first position of the row a position is in, the rows taking in order the items that fit. */
    @Override
    int lineStart(int position) {
        int start = 0;
        int span = 0;
        for (int i = 0; i <= position; i++) {
            int size = mSpanSizeLookup.getSpanSize(i);
            if (span > 0 && span + size > mSpanCount) {
                start = i;
                span = 0;
            }
            span += size;
        }
        return start;
    }

    /** Lays out the row at the fill position, each item as wide as its spans, and moves the fill past it. */
    @Override
    void layoutChunk(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int first = mFillDirection > 0 ? mFillPosition : lineStart(mFillPosition);
        int space = getWidth() - mRecyclerView.getPaddingLeft() - mRecyclerView.getPaddingRight();
        View[] views = new View[mSpanCount];
        // Where each item's spans start across the row; the next one's start is where they end.
        int[] borders = new int[mSpanCount + 1];
        int count = 0;
        for (int span = 0; first + count < state.getItemCount(); count++) {
            int size = mSpanSizeLookup.getSpanSize(first + count);
            // An item wider than the span count still gets its own row; androidx throws instead.
            if (span > 0 && span + size > mSpanCount) {
                break;
            }
            views[count] = recycler.getViewForPosition(first + count);
            // Children stay in adapter order.
            addView(views[count], mFillDirection > 0 ? -1 : count);
            borders[count] = span * space / mSpanCount;
            span += size;
            borders[count + 1] = span * space / mSpanCount;
        }
        mFillPosition = mFillDirection > 0 ? first + count : first - 1;
        int rowSize = 0;
        for (int i = 0; i < count; i++) {
            measureChildWithMargins(views[i], space - borders[i + 1] + borders[i]);
            rowSize = Math.max(rowSize, mOrientationHelper.getDecoratedMeasurement(views[i]));
        }
        int start = advance(rowSize);
        for (int i = 0; i < count; i++) {
            // Every item of the row takes the row's height.
            View view = views[i];
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rowSize - mOrientationHelper.getDecoratedMeasurement(view) + view.getMeasuredHeight(),
                            View.MeasureSpec.EXACTLY));
            place(view, start, rowSize, borders[i], mOrientationHelper.getDecoratedMeasurementInOther(view));
        }
    }

    /** Tells how many spans each item takes. */
    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
