package androidx.recyclerview.widget;

import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx's ItemTouchHelper: lets the user drag an item (after a long press, or
 * from startDrag) over the others, asking the callback to move it each time it passes one, and
 * swipe an item away sideways; the dragged item follows the finger and the list scrolls when it
 * is held past an edge. There are no drop or swipe-out animations.
 */
public class ItemTouchHelper extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {
    public static final int UP = 1;
    public static final int DOWN = 1 << 1;
    public static final int LEFT = 1 << 2;
    public static final int RIGHT = 1 << 3;
    public static final int START = LEFT << 2;
    public static final int END = RIGHT << 2;
    public static final int ACTION_STATE_IDLE = 0;
    public static final int ACTION_STATE_SWIPE = 1;
    public static final int ACTION_STATE_DRAG = 2;
    static final int DIRECTION_FLAG_COUNT = 8;
    private static final int ACTION_MODE_IDLE_MASK = (1 << DIRECTION_FLAG_COUNT) - 1;
    private static final int ACTION_MODE_SWIPE_MASK = ACTION_MODE_IDLE_MASK << DIRECTION_FLAG_COUNT;
    private static final int ACTION_MODE_DRAG_MASK = ACTION_MODE_SWIPE_MASK << DIRECTION_FLAG_COUNT;
    private static final int MAX_DRAG_SCROLL_DP = 20;

    private final Callback mCallback;
    private RecyclerView mRecyclerView;
    private GestureDetector mGestureDetector;
    private int mSlop;
    private RecyclerView.ViewHolder mSelected;
    private int mActionState = ACTION_STATE_IDLE;
    private int mActivePointerId = -1;
    private float mInitialTouchX;
    private float mInitialTouchY;
    private float mDx;
    private float mDy;
    private int mSelectedStartX;
    private int mSelectedStartY;
    // Scrolls the list while the dragged item is held past an edge, once per frame.
    private final Runnable mScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (mSelected != null && scrollIfNecessary()) {
                if (mSelected != null) {
                    moveIfNecessary(mSelected);
                }
                mRecyclerView.removeCallbacks(this);
                mRecyclerView.postOnAnimation(this);
            }
        }
    };

    public ItemTouchHelper(Callback callback) {
        mCallback = callback;
    }

    /** Starts handling touches on a RecyclerView (null stops). */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (mRecyclerView == recyclerView) {
            return;
        }
        if (mRecyclerView != null) {
            select(null, ACTION_STATE_IDLE);
            mRecyclerView.removeItemDecoration(this);
            mRecyclerView.removeOnItemTouchListener(this);
        }
        mRecyclerView = recyclerView;
        if (recyclerView != null) {
            mSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
            recyclerView.addItemDecoration(this);
            recyclerView.addOnItemTouchListener(this);
            mGestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent e) {
                    if (!mCallback.isLongPressDragEnabled()) {
                        return;
                    }
                    View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && e.getPointerId(0) == mActivePointerId) {
                        startDrag(mRecyclerView.getChildViewHolder(child));
                    }
                }
            });
        }
    }

    /** Starts dragging an item from where the finger went down; it must allow drag directions. */
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        if ((absoluteFlags(viewHolder) & ACTION_MODE_DRAG_MASK) == 0 || viewHolder.itemView.getParent() != mRecyclerView) {
            return;
        }
        mDx = 0;
        mDy = 0;
        select(viewHolder, ACTION_STATE_DRAG);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mActivePointerId = event.getPointerId(0);
            mInitialTouchX = event.getX();
            mInitialTouchY = event.getY();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mActivePointerId = -1;
            select(null, ACTION_STATE_IDLE);
        } else if (action == MotionEvent.ACTION_MOVE && mSelected == null) {
            selectForSwipe(event);
        }
        return mSelected != null;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        if (mActivePointerId == -1) {
            return;
        }
        int action = event.getActionMasked();
        int index = event.findPointerIndex(mActivePointerId);
        if (action == MotionEvent.ACTION_MOVE && index >= 0 && mSelected != null) {
            updateDxDy(event, index);
            moveIfNecessary(mSelected);
            mRecyclerView.removeCallbacks(mScrollRunnable);
            mScrollRunnable.run();
            mRecyclerView.invalidate();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mActivePointerId = -1;
            select(null, ACTION_STATE_IDLE);
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (disallowIntercept) {
            select(null, ACTION_STATE_IDLE);
        }
    }

    /** Draws the selected item where the finger has taken it. */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mSelected != null) {
            View view = mSelected.itemView;
            mCallback.onChildDraw(c, parent, mSelected, mSelectedStartX + mDx - view.getLeft(),
                    mSelectedStartY + mDy - view.getTop(), mActionState, true);
        }
    }

    private int absoluteFlags(RecyclerView.ViewHolder viewHolder) {
        return Callback.convertToAbsoluteDirection(mCallback.getMovementFlags(mRecyclerView, viewHolder),
                mRecyclerView.getLayoutDirection());
    }

    /**
     * Makes a holder the dragged or swiped one (null ends the gesture: a swipe past the threshold
     * is reported, the item's view is put back).
     */
    private void select(RecyclerView.ViewHolder selected, int actionState) {
        if (selected == mSelected && actionState == mActionState) {
            return;
        }
        mRecyclerView.removeCallbacks(mScrollRunnable);
        if (mSelected != null) {
            RecyclerView.ViewHolder previous = mSelected;
            int swipeDirection = mActionState == ACTION_STATE_SWIPE ? swipeDirection(previous) : 0;
            mSelected = null;
            mCallback.clearView(mRecyclerView, previous);
            if (swipeDirection != 0) {
                mCallback.onSwiped(previous, swipeDirection);
            }
        }
        if (selected != null) {
            mSelectedStartX = selected.itemView.getLeft();
            mSelectedStartY = selected.itemView.getTop();
            mSelected = selected;
            if (actionState == ACTION_STATE_DRAG) {
                selected.itemView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            }
        }
        mActionState = selected != null ? actionState : ACTION_STATE_IDLE;
        ViewParent parent = mRecyclerView.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(mSelected != null);
        }
        mCallback.onSelectedChanged(mSelected, mActionState);
        mRecyclerView.invalidate();
    }

    /** Starts a swipe when the finger moved past the slop in a direction the touched item swipes. */
    private void selectForSwipe(MotionEvent event) {
        int index = event.findPointerIndex(mActivePointerId);
        if (index < 0 || !mCallback.isItemViewSwipeEnabled()
                || mRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
            return;
        }
        View child = mRecyclerView.findChildViewUnder(mInitialTouchX, mInitialTouchY);
        if (child == null) {
            return;
        }
        RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(child);
        int swipeFlags = (absoluteFlags(holder) & ACTION_MODE_SWIPE_MASK) >> DIRECTION_FLAG_COUNT;
        float dx = event.getX(index) - mInitialTouchX;
        float dy = event.getY(index) - mInitialTouchY;
        if (swipeFlags == 0 || (Math.abs(dx) < mSlop && Math.abs(dy) < mSlop)) {
            return;
        }
        int direction = Math.abs(dx) > Math.abs(dy) ? (dx < 0 ? LEFT : RIGHT) : (dy < 0 ? UP : DOWN);
        if ((swipeFlags & direction) == 0) {
            return;
        }
        mDx = 0;
        mDy = 0;
        select(holder, ACTION_STATE_SWIPE);
    }

    /** The direction a released swipe went past its threshold in, or 0. */
    private int swipeDirection(RecyclerView.ViewHolder holder) {
        int flags = (absoluteFlags(holder) & ACTION_MODE_SWIPE_MASK) >> DIRECTION_FLAG_COUNT;
        float threshold = mCallback.getSwipeThreshold(holder);
        int direction;
        if (Math.abs(mDx) > Math.abs(mDy)) {
            direction = Math.abs(mDx) > mRecyclerView.getWidth() * threshold ? (mDx > 0 ? RIGHT : LEFT) : 0;
        } else {
            direction = Math.abs(mDy) > mRecyclerView.getHeight() * threshold ? (mDy > 0 ? DOWN : UP) : 0;
        }
        return flags & direction;
    }

    /** Follows the finger along the directions the selected item may move in. */
    private void updateDxDy(MotionEvent event, int index) {
        mDx = event.getX(index) - mInitialTouchX;
        mDy = event.getY(index) - mInitialTouchY;
        int flags = absoluteFlags(mSelected) >> (mActionState * DIRECTION_FLAG_COUNT) & ACTION_MODE_IDLE_MASK;
        if ((flags & LEFT) == 0) {
            mDx = Math.max(0, mDx);
        }
        if ((flags & RIGHT) == 0) {
            mDx = Math.min(0, mDx);
        }
        if ((flags & UP) == 0) {
            mDy = Math.max(0, mDy);
        }
        if ((flags & DOWN) == 0) {
            mDy = Math.min(0, mDy);
        }
    }

    /**
     * Once the dragged item has moved past the threshold from its place, asks the callback to move
     * it over the item it passed.
     */
    private void moveIfNecessary(RecyclerView.ViewHolder viewHolder) {
        if (mActionState != ACTION_STATE_DRAG || mRecyclerView.isLayoutRequested() || mRecyclerView.hasPendingAdapterUpdates()) {
            return;
        }
        View view = viewHolder.itemView;
        float threshold = mCallback.getMoveThreshold(viewHolder);
        int x = (int) (mSelectedStartX + mDx);
        int y = (int) (mSelectedStartY + mDy);
        if (Math.abs(y - view.getTop()) < view.getHeight() * threshold && Math.abs(x - view.getLeft()) < view.getWidth() * threshold) {
            return;
        }
        List<RecyclerView.ViewHolder> targets = new ArrayList<>();
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View other = mRecyclerView.getChildAt(i);
            if (other == view || other.getBottom() < y || other.getTop() > y + view.getHeight()
                    || other.getRight() < x || other.getLeft() > x + view.getWidth()) {
                continue;
            }
            RecyclerView.ViewHolder otherHolder = mRecyclerView.getChildViewHolder(other);
            if (mCallback.canDropOver(mRecyclerView, viewHolder, otherHolder)) {
                targets.add(otherHolder);
            }
        }
        RecyclerView.ViewHolder target = mCallback.chooseDropTarget(viewHolder, targets, x, y);
        if (target != null) {
            mCallback.onMove(mRecyclerView, viewHolder, target);
        }
    }

    /** Scrolls toward an edge the dragged item is held past, faster the further past; returns whether it did. */
    private boolean scrollIfNecessary() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (mActionState != ACTION_STATE_DRAG || layoutManager == null) {
            return false;
        }
        View view = mSelected.itemView;
        int dx = 0;
        int dy = 0;
        if (layoutManager.canScrollHorizontally()) {
            int x = (int) (mSelectedStartX + mDx);
            int right = x + view.getWidth() - (mRecyclerView.getWidth() - mRecyclerView.getPaddingRight());
            dx = mDx < 0 && x < mRecyclerView.getPaddingLeft() ? x - mRecyclerView.getPaddingLeft() : mDx > 0 && right > 0 ? right : 0;
        }
        if (layoutManager.canScrollVertically()) {
            int y = (int) (mSelectedStartY + mDy);
            int bottom = y + view.getHeight() - (mRecyclerView.getHeight() - mRecyclerView.getPaddingBottom());
            dy = mDy < 0 && y < mRecyclerView.getPaddingTop() ? y - mRecyclerView.getPaddingTop() : mDy > 0 && bottom > 0 ? bottom : 0;
        }
        int maxStep = (int) (MAX_DRAG_SCROLL_DP * mRecyclerView.getResources().getDisplayMetrics().density);
        dx = Integer.signum(dx) * Math.min(Math.abs(dx), maxStep);
        dy = Integer.signum(dy) * Math.min(Math.abs(dy), maxStep);
        if (dx == 0 && dy == 0) {
            return false;
        }
        mRecyclerView.scrollBy(dx, dy);
        if (view.getParent() != mRecyclerView) {
            // Scrolled out and recycled: the drag ends.
            select(null, ACTION_STATE_IDLE);
        }
        return true;
    }

    /** Says which items move in which directions and reacts to their moves and swipes. */
    public abstract static class Callback {
        private static final int RELATIVE_DIR_FLAGS = START | END
                | ((START | END) << DIRECTION_FLAG_COUNT) | ((START | END) << (2 * DIRECTION_FLAG_COUNT));

        /** The item's drag and swipe directions, made with makeMovementFlags. */
        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        /** Moves the dragged item to the target's position (in the adapter); returns whether it moved. */
        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                RecyclerView.ViewHolder target);

        /** Called when an item was swiped away in a direction (LEFT, RIGHT, UP or DOWN). */
        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return makeFlag(ACTION_STATE_IDLE, swipeFlags | dragFlags) | makeFlag(ACTION_STATE_SWIPE, swipeFlags)
                    | makeFlag(ACTION_STATE_DRAG, dragFlags);
        }

        public static int makeFlag(int actionState, int directions) {
            return directions << (actionState * DIRECTION_FLAG_COUNT);
        }

        /** Turns START and END into LEFT and RIGHT for a layout direction. */
        public static int convertToAbsoluteDirection(int flags, int layoutDirection) {
            int masked = flags & RELATIVE_DIR_FLAGS;
            if (masked == 0) {
                return flags;
            }
            flags &= ~masked;
            if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                return flags | masked >> 2;
            }
            flags |= (masked >> 1) & ~RELATIVE_DIR_FLAGS;
            return flags | ((masked >> 1) & RELATIVE_DIR_FLAGS) >> 2;
        }

        /** Whether a long press starts a drag. */
        public boolean isLongPressDragEnabled() {
            return true;
        }

        /** Whether a sideways (or up and down) movement starts a swipe. */
        public boolean isItemViewSwipeEnabled() {
            return true;
        }

        /** Whether the dragged item may take the target's place. */
        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current,
                RecyclerView.ViewHolder target) {
            return true;
        }

        /** The part of its size the dragged item must move before it is moved over another. */
        public float getMoveThreshold(RecyclerView.ViewHolder viewHolder) {
            return .5f;
        }

        /** The part of the RecyclerView's size a swipe must cover to swipe the item away. */
        public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
            return .5f;
        }

        /**
         * Of the items the dragged one overlaps, the one whose far edge it has passed the most in
         * its direction of movement, or null.
         */
        public RecyclerView.ViewHolder chooseDropTarget(RecyclerView.ViewHolder selected,
                List<RecyclerView.ViewHolder> dropTargets, int curX, int curY) {
            View view = selected.itemView;
            int right = curX + view.getWidth();
            int bottom = curY + view.getHeight();
            int dx = curX - view.getLeft();
            int dy = curY - view.getTop();
            RecyclerView.ViewHolder winner = null;
            int winnerScore = -1;
            for (RecyclerView.ViewHolder target : dropTargets) {
                View other = target.itemView;
                int score = -1;
                if (dx > 0 && other.getRight() - right < 0 && other.getRight() > view.getRight()) {
                    score = Math.max(score, right - other.getRight());
                }
                if (dx < 0 && other.getLeft() - curX > 0 && other.getLeft() < view.getLeft()) {
                    score = Math.max(score, other.getLeft() - curX);
                }
                if (dy < 0 && other.getTop() - curY > 0 && other.getTop() < view.getTop()) {
                    score = Math.max(score, other.getTop() - curY);
                }
                if (dy > 0 && other.getBottom() - bottom < 0 && other.getBottom() > view.getBottom()) {
                    score = Math.max(score, bottom - other.getBottom());
                }
                if (score > winnerScore) {
                    winnerScore = score;
                    winner = target;
                }
            }
            return winner;
        }

        /** Called when an item is picked up for a drag or swipe, and with null when it is let go. */
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        }

        /** Puts an item's view back after its drag or swipe. */
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            View view = viewHolder.itemView;
            view.setTranslationX(0f);
            view.setTranslationY(0f);
            view.setTranslationZ(0f);
        }

        /** Draws the item being dragged or swiped, moved by dX, dY from its place and raised. */
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX,
                float dY, int actionState, boolean isCurrentlyActive) {
            View view = viewHolder.itemView;
            view.setTranslationX(dX);
            view.setTranslationY(dY);
            view.setTranslationZ(isCurrentlyActive ? 1f : 0f);
        }
    }

    /** A callback with the same drag and swipe directions for every item. */
    public abstract static class SimpleCallback extends Callback {
        private int mDefaultDragDirs;
        private int mDefaultSwipeDirs;

        public SimpleCallback(int dragDirs, int swipeDirs) {
            mDefaultDragDirs = dragDirs;
            mDefaultSwipeDirs = swipeDirs;
        }

        public void setDefaultDragDirs(int defaultDragDirs) {
            mDefaultDragDirs = defaultDragDirs;
        }

        public void setDefaultSwipeDirs(int defaultSwipeDirs) {
            mDefaultSwipeDirs = defaultSwipeDirs;
        }

        public int getDragDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return mDefaultDragDirs;
        }

        public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return mDefaultSwipeDirs;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(getDragDirs(recyclerView, viewHolder), getSwipeDirs(recyclerView, viewHolder));
        }
    }
}
