package androidx.recyclerview.widget;

import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for androidx's ItemTouchHelper: after a long press the user drags an item (along the
 * callback's drag directions) over the others, and the callback is asked to move it each time its
 * middle comes over another item; held past an edge, the list scrolls. There is no swiping and no
 * drop animation.
 */
public class ItemTouchHelper {
    public static final int UP = 1;
    public static final int DOWN = 1 << 1;
    public static final int LEFT = 1 << 2;
    public static final int RIGHT = 1 << 3;

    private final SimpleCallback mCallback;
    private RecyclerView mRecyclerView;
    private GestureDetector mGestureDetector;
    private RecyclerView.ViewHolder mSelected;
    private float mInitialTouchX;
    private float mInitialTouchY;
    private float mDx;
    private float mDy;
    private int mSelectedStartX;
    private int mSelectedStartY;
    // Scrolls the list once a frame while the dragged item is held past an edge.
    private final Runnable mScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (mSelected != null && scrollIfNecessary()) {
                moveIfNecessary();
                mRecyclerView.postOnAnimation(this);
            }
        }
    };

    public ItemTouchHelper(SimpleCallback callback) {
        mCallback = callback;
    }

    /** Starts handling the long presses and drags on a RecyclerView. */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Unlike androidx, null is not accepted, and a RecyclerView attached before keeps pointing
        // here instead of being detached.
        mRecyclerView = recyclerView;
        recyclerView.mItemTouchHelper = this;
        mGestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && mCallback.mDragDirs != 0) {
                    mSelected = mRecyclerView.getChildViewHolder(child);
                    mSelectedStartX = child.getLeft();
                    mSelectedStartY = child.getTop();
                    mDx = 0;
                    mDy = 0;
                    child.setTranslationZ(1f);
                    child.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    mRecyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        });
    }

    /** Follows a touch event; returns whether an item is dragged, so that the RecyclerView keeps the gesture. */
    boolean onTouch(MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
        boolean dragging = mSelected != null;
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mInitialTouchX = e.getX();
            mInitialTouchY = e.getY();
        } else if (action == MotionEvent.ACTION_MOVE && dragging) {
            mDx = alongDragDirections(e.getX() - mInitialTouchX, LEFT, RIGHT);
            mDy = alongDragDirections(e.getY() - mInitialTouchY, UP, DOWN);
            follow();
            moveIfNecessary();
            mRecyclerView.removeCallbacks(mScrollRunnable);
            mScrollRunnable.run();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            drop();
        }
        return dragging;
    }

    /** A finger movement on one axis, or 0 when the callback does not drag in its direction. */
    private float alongDragDirections(float distance, int negative, int positive) {
        return (mCallback.mDragDirs & (distance < 0 ? negative : positive)) != 0 ? distance : 0;
    }

    /** Shows the dragged item where the finger has taken it from the place it was picked up at. */
    void follow() {
        if (mSelected != null) {
            View view = mSelected.itemView;
            view.setTranslationX(mSelectedStartX + mDx - view.getLeft());
            view.setTranslationY(mSelectedStartY + mDy - view.getTop());
        }
    }

    /** Lets the dragged item go to its place, the one it was last moved to. */
    private void drop() {
        mRecyclerView.removeCallbacks(mScrollRunnable);
        if (mSelected != null) {
            View view = mSelected.itemView;
            view.setTranslationX(0f);
            view.setTranslationY(0f);
            view.setTranslationZ(0f);
            mSelected = null;
        }
    }

    /**
     * Asks the callback to move the dragged item over the item under its middle once that middle
     * has passed the item's own middle, coming from the dragged item's place; the last move must
     * be laid out first.
     */
    private void moveIfNecessary() {
        if (mRecyclerView.isLayoutRequested() || mRecyclerView.mAdapterUpdatePending) {
            return;
        }
        View view = mSelected.itemView;
        float x = mSelectedStartX + mDx + view.getWidth() / 2f;
        float y = mSelectedStartY + mDy + view.getHeight() / 2f;
        float placeX = (view.getLeft() + view.getRight()) / 2f;
        float placeY = (view.getTop() + view.getBottom()) / 2f;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View other = mRecyclerView.getChildAt(i);
            float otherX = (other.getLeft() + other.getRight()) / 2f;
            float otherY = (other.getTop() + other.getBottom()) / 2f;
            if (other != view && x >= other.getLeft() && x < other.getRight() && y >= other.getTop() && y < other.getBottom()
                    && (x - otherX) * (otherX - placeX) >= 0 && (y - otherY) * (otherY - placeY) >= 0) {
                // The result is ignored; androidx calls onMoved after a true one, and this
                // callback has no onMoved.
                mCallback.onMove(mRecyclerView, mSelected, mRecyclerView.getChildViewHolder(other));
                return;
            }
        }
    }

    /**
     * Scrolls toward an edge the dragged item is held past while moving that way, up to 20dp a
     * frame; returns whether the list moved and the drag goes on.
     */
    private boolean scrollIfNecessary() {
        View view = mSelected.itemView;
        RecyclerView recyclerView = mRecyclerView;
        int max = (int) (20 * recyclerView.getResources().getDisplayMetrics().density);
        int x = mSelectedStartX + (int) mDx;
        int y = mSelectedStartY + (int) mDy;
        int dx = recyclerView.mLayout.canScrollHorizontally() ? overshoot(x - recyclerView.getPaddingLeft(),
                x + view.getWidth() - recyclerView.getWidth() + recyclerView.getPaddingRight(), mDx, max) : 0;
        int dy = recyclerView.mLayout.canScrollVertically() ? overshoot(y - recyclerView.getPaddingTop(),
                y + view.getHeight() - recyclerView.getHeight() + recyclerView.getPaddingBottom(), mDy, max) : 0;
        int left = view.getLeft();
        int top = view.getTop();
        recyclerView.scrollBy(dx, dy);
        if (view.getParent() != recyclerView) {
            // Scrolled out and recycled: the drag ends.
            drop();
            return false;
        }
        follow();
        return view.getLeft() != left || view.getTop() != top;
    }

    /** How far past the edges a box is (start below 0, end above 0) in the direction it moves, at most max. */
    private static int overshoot(int start, int end, float moving, int max) {
        return moving < 0 && start < 0 ? Math.max(start, -max) : moving > 0 && end > 0 ? Math.min(end, max) : 0;
    }

    /** Says in which directions items are dragged and moves them in the adapter. */
    public abstract static class SimpleCallback {
        /**
         * One set for every item; androidx asks getDragDirs for each ViewHolder.
         */
        final int mDragDirs;

        /** Items drag in dragDirs; swiping is not supported (swipeDirs 0 expected). */
        public SimpleCallback(int dragDirs, int swipeDirs) {
            mDragDirs = dragDirs;
        }

        /** Moves the dragged item to the target's position (in the adapter); returns whether it moved. */
        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                RecyclerView.ViewHolder target);
    }
}
