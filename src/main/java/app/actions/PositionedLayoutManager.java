package app.actions;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays a widget stack's pages out side by side; a page shrinks as it leaves the middle, by the
 * shrink fraction once it is a page's width away.
 */
public final class PositionedLayoutManager extends LinearLayoutManager {
    public final float shrink;

    public PositionedLayoutManager(Context context, float shrink) {
        // Horizontal and not reversed, so a larger offset means further right.
        super(context, HORIZONTAL, false);
        this.shrink = shrink;
    }

    // How far a page's middle is from the stack's middle, in page widths.
    private float offset(View page) {
        // At least 1, so a zero width before the first layout does not divide by zero.
        int width = Math.max(1, getWidth());
        // With width 1000 and a page from 1000 to 2000: (1500 - 500) / 1000 = 1.0, which is one
        // page width right of the middle.
        return ((getDecoratedLeft(page) + getDecoratedRight(page)) / 2f - width / 2f) / width;
    }

    /**
     * The position of the page nearest the middle, or NO_POSITION when none is laid out.
     */
    public final int getCurrentPosition() {
        View current = null;
        for (int i = 0; i < getChildCount(); i++) {
            // Strict less-than keeps the earlier child when two are equally near.
            if (current == null || Math.abs(offset(getChildAt(i))) < Math.abs(offset(current))) {
                current = getChildAt(i);
            }
        }
        return current == null ? RecyclerView.NO_POSITION : getPosition(current);
    }

    private void scalePages() {
        for (int i = 0; i < getChildCount(); i++) {
            View page = getChildAt(i);
            // The offset is capped at 1, so the scale never drops below 1 - shrink. For example,
            // shrink 0.2 at offset 0.5 gives 0.9.
            float scale = 1f - shrink * Math.min(1f, Math.abs(offset(page)));
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }

    @Override
    public final void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Scales after the superclass has placed the pages, so the offsets read are current.
        scalePages();
    }

    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        // Rescales after every scroll step, because every page's offset has moved.
        scalePages();
        return scrolled;
    }
}
