package androidx.recyclerview.widget;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.EdgeEffect;
import android.widget.OverScroller;

import java.util.ArrayList;

/**
 * Stand-in for androidx's RecyclerView: a ViewGroup that creates and binds its adapter's view
 * holders and has its layout manager lay out those in view (with the item decorations' offsets
 * and the children's margins). It scrolls by touch, fling, smooth scroll and scroll calls,
 * recycling the holders that leave the view through a pool, and shows the edge effect of an end
 * a fling runs into. Adapter changes are laid out without animation; there is no nested
 * scrolling, prefetch or saved state.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;
    static final Interpolator QUINTIC_INTERPOLATOR = t -> {
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
    };

    /** The scroll listeners, in the order added. */
    public final ArrayList<OnScrollListener> mScrollListeners = new ArrayList<>();

    final Recycler mRecycler = new Recycler();
    final State mState = new State();
    final ViewFlinger mViewFlinger = new ViewFlinger();
    Adapter mAdapter;
    LayoutManager mLayout;
    SmoothScroller mSmoothScroller;
    SnapHelper mSnapHelper;
    ItemTouchHelper mItemTouchHelper;
    // Adapter changes not yet laid out.
    boolean mAdapterUpdatePending;
    private final ArrayList<ItemDecoration> mItemDecorations = new ArrayList<>();
    // The edge effects of the left, top, right and bottom ends, made when first needed.
    private final EdgeEffect[] mGlows = new EdgeEffect[4];
    private final VelocityTracker mVelocityTracker = VelocityTracker.obtain();
    private final int mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private final int mMinFlingVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
    private final int mMaxFlingVelocity = ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();
    private ItemAnimator mItemAnimator = new DefaultItemAnimator();
    private EdgeEffectFactory mEdgeEffectFactory = new EdgeEffectFactory();
    private boolean mHasFixedSize;
    private boolean mInLayoutOrScroll;
    private int mScrollState = SCROLL_STATE_IDLE;
    private int mLastTouchX;
    private int mLastTouchY;
    // With a fixed size, adapter changes are laid out on the next frame without a layout request.
    private final Runnable mUpdateChildViewsRunnable = () -> {
        if (mAdapterUpdatePending && !isLayoutRequested()) {
            dispatchLayout();
        }
    };

    public RecyclerView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    /** Tells that adapter changes do not change this view's size, so they need no layout request. */
    public void setHasFixedSize(boolean hasFixedSize) {
        mHasFixedSize = hasFixedSize;
    }

    /** Replaces the adapter: the old one's holders are recycled and the new one's items laid out. */
    public void setAdapter(Adapter adapter) {
        stopScroll();
        if (mLayout != null) {
            mLayout.removeAndRecycleAllViews(mRecycler);
        }
        if (mAdapter != null) {
            mAdapter.mRecyclerViews.remove(this);
            // The old adapter's view types mean nothing to the new one.
            mRecycler.mPool.clear();
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mRecyclerViews.add(this);
        }
        requestLayout();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    /** Replaces the layout manager; the old one's children are recycled. */
    public void setLayoutManager(LayoutManager layout) {
        stopScroll();
        if (mLayout != null) {
            mLayout.removeAndRecycleAllViews(mRecycler);
        }
        mLayout = layout;
        // A null layout manager throws here, unlike androidx, which accepts null; one already
        // attached elsewhere is taken over silently here, where androidx throws.
        layout.mRecyclerView = this;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public RecycledViewPool getRecycledViewPool() {
        return mRecycler.mPool;
    }

    /** Sets the factory of the edge effects shown when a fling runs into an end. */
    public void setEdgeEffectFactory(EdgeEffectFactory factory) {
        mEdgeEffectFactory = factory;
    }

    public void addItemDecoration(ItemDecoration decor) {
        mItemDecorations.add(decor);
        requestLayout();
    }

    /** Sets the animator of item changes, null for none. */
    public void setItemAnimator(ItemAnimator animator) {
        mItemAnimator = animator;
    }

    public ItemAnimator getItemAnimator() {
        return mItemAnimator;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        mScrollListeners.remove(listener);
    }

    /** The holder of a child view of this RecyclerView. */
    public ViewHolder getChildViewHolder(View child) {
        // A view that is not a child gives a cast failure or null in this stub, unlike androidx,
        // which throws IllegalArgumentException.
        return getChildViewHolderInt(child);
    }

    /** The topmost child drawn under a point (translations included), or null. */
    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float tx = child.getTranslationX();
            float ty = child.getTranslationY();
            if (x >= child.getLeft() + tx && x <= child.getRight() + tx
                    && y >= child.getTop() + ty && y <= child.getBottom() + ty) {
                return child;
            }
        }
        return null;
    }

    static ViewHolder getChildViewHolderInt(View child) {
        return ((LayoutParams) child.getLayoutParams()).mViewHolder;
    }

    /** Brings an adapter position into view at once (laid out on the next layout). */
    public void scrollToPosition(int position) {
        if (mLayout != null) {
            stopScroll();
            mLayout.scrollToPosition(position);
        }
    }

    /** Scrolls to an adapter position with an animation. */
    public void smoothScrollToPosition(int position) {
        if (mLayout != null) {
            // Always uses a LinearSmoothScroller in this stub, unlike androidx, which lets the
            // layout manager's smoothScrollToPosition choose the scroller.
            startSmoothScroll(new LinearSmoothScroller(getContext()), position);
        }
    }

    /** Stops any scroll and has a smooth scroller steer toward a position from the next frame. */
    void startSmoothScroll(SmoothScroller scroller, int position) {
        stopScrollers();
        scroller.mTargetPosition = position;
        scroller.mRecyclerView = this;
        mSmoothScroller = scroller;
        mViewFlinger.postOnAnimation();
    }

    /** Scrolls the content by a distance at once, along the axes the layout manager scrolls. */
    @Override
    public void scrollBy(int x, int y) {
        if (mLayout != null) {
            scrollStep(x, y);
        }
    }

    /** Scrolls the content by a distance with an animation, 300 ms a view's size (2 s at most). */
    void smoothScrollBy(int dx, int dy) {
        int size = Math.max(1, dx != 0 ? getWidth() : getHeight());
        int duration = Math.min((int) (((float) (Math.abs(dx) + Math.abs(dy)) / size + 1) * 300), 2000);
        mViewFlinger.smoothScrollBy(dx, dy, duration, QUINTIC_INTERPOLATOR);
    }

    /**
     * Flings the content with a velocity in pixels per second; the snap helper may take it over.
     * Returns whether a fling started.
     */
    public boolean fling(int velocityX, int velocityY) {
        if (mLayout == null) {
            return false;
        }
        if (!mLayout.canScrollHorizontally() || Math.abs(velocityX) < mMinFlingVelocity) {
            velocityX = 0;
        }
        if (!mLayout.canScrollVertically() || Math.abs(velocityY) < mMinFlingVelocity) {
            velocityY = 0;
        }
        if (velocityX == 0 && velocityY == 0) {
            return false;
        }
        // Velocities are not clamped to the maximum fling velocity here, unlike androidx's fling;
        // only touch input is clamped, by the velocity tracker.
        if (mSnapHelper == null || !mSnapHelper.onFling(velocityX, velocityY)) {
            mViewFlinger.fling(velocityX, velocityY);
        }
        return true;
    }

    /** Stops a fling or smooth scroll in progress. */
    public void stopScroll() {
        setScrollState(SCROLL_STATE_IDLE);
        stopScrollers();
    }

    private void stopScrollers() {
        mViewFlinger.stop();
        if (mSmoothScroller != null) {
            mSmoothScroller.stop();
        }
    }

    void setScrollState(int state) {
        if (state == mScrollState) {
            return;
        }
        mScrollState = state;
        if (state != SCROLL_STATE_SETTLING) {
            stopScrollers();
        }
        for (int i = mScrollListeners.size() - 1; i >= 0; i--) {
            mScrollListeners.get(i).onScrollStateChanged(this, state);
        }
    }

    /** Scrolls the content through the layout manager; returns the distances {x, y} scrolled. */
    private int[] scrollStep(int x, int y) {
        // Pending adapter changes are laid out before the children they concern move.
        if (mAdapterUpdatePending && isLaidOut()) {
            dispatchLayout();
        }
        mInLayoutOrScroll = true;
        int[] consumed = {mLayout.scrollHorizontallyBy(x, mRecycler, mState), mLayout.scrollVerticallyBy(y, mRecycler, mState)};
        mInLayoutOrScroll = false;
        if (consumed[0] != 0 || consumed[1] != 0) {
            for (int i = mScrollListeners.size() - 1; i >= 0; i--) {
                mScrollListeners.get(i).onScrolled(this, consumed[0], consumed[1]);
            }
        }
        return consumed;
    }

    @Override
    public void requestLayout() {
        // Children added and bound during a layout or scroll are measured and laid out there.
        if (!mInLayoutOrScroll) {
            super.requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        Rect bounds = new Rect();
        if (mLayout != null && (MeasureSpec.getMode(widthSpec) != MeasureSpec.EXACTLY
                || MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY)) {
            // Wraps the content: the children are laid out in the space offered and measured.
            mLayout.setMeasureSpecs(widthSpec, heightSpec);
            dispatchLayout();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                LayoutParams params = (LayoutParams) child.getLayoutParams();
                Rect insets = params.mDecorInsets;
                bounds.union(child.getLeft() - insets.left - params.leftMargin, child.getTop() - insets.top - params.topMargin,
                        child.getRight() + insets.right + params.rightMargin, child.getBottom() + insets.bottom + params.bottomMargin);
            }
        }
        setMeasuredDimension(resolveSize(bounds.width() + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(bounds.height() + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout != null) {
            mLayout.setMeasureSpecs(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            dispatchLayout();
        }
    }

    /** Has the layout manager lay the children out and sends the holders it did not take back to the pool. */
    void dispatchLayout() {
        if (mAdapter == null || mLayout == null) {
            return;
        }
        mInLayoutOrScroll = true;
        mLayout.onLayoutChildren(mRecycler, mState);
        for (ViewHolder holder : mRecycler.mAttachedScrap) {
            holder.mDetached = false;
            removeDetachedView(holder.itemView, false);
            mRecycler.recycle(holder);
        }
        mRecycler.mAttachedScrap.clear();
        for (int i = 0; i < getChildCount(); i++) {
            getChildViewHolderInt(getChildAt(i)).mOldPosition = NO_POSITION;
        }
        mAdapterUpdatePending = false;
        mInLayoutOrScroll = false;
        mLayout.onLayoutCompleted(mState);
        if (mItemTouchHelper != null) {
            mItemTouchHelper.follow();
        }
    }

    /** The decorations' offsets around a child, kept in its layout params. */
    Rect getItemDecorInsetsForChild(View child) {
        Rect insets = ((LayoutParams) child.getLayoutParams()).mDecorInsets;
        insets.setEmpty();
        Rect offsets = new Rect();
        for (ItemDecoration decoration : mItemDecorations) {
            decoration.getItemOffsets(offsets, child, this, mState);
            insets.set(insets.left + offsets.left, insets.top + offsets.top, insets.right + offsets.right,
                    insets.bottom + offsets.bottom);
        }
        return insets;
    }

    /** Every item may have changed: the children are bound again at the next layout. */
    void onDataSetChanged() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildViewHolderInt(getChildAt(i)).mBound = false;
        }
        onAdapterUpdate();
    }

    /** An item moved: the children's positions follow it, and the next layout shows them so. */
    void onItemMoved(int from, int to) {
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolderInt(getChildAt(i));
            int position = holder.mPosition;
            if (holder.mOldPosition == NO_POSITION) {
                holder.mOldPosition = position;
            }
            holder.mPosition = position == from ? to : from < to && position > from && position <= to ? position - 1
                    : from > to && position >= to && position < from ? position + 1 : position;
        }
        onAdapterUpdate();
    }

    private void onAdapterUpdate() {
        mAdapterUpdatePending = true;
        if (mHasFixedSize && isLaidOut()) {
            removeCallbacks(mUpdateChildViewsRunnable);
            postOnAnimation(mUpdateChildViewsRunnable);
        } else {
            requestLayout();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScroll();
        if (mLayout instanceof LinearLayoutManager && ((LinearLayoutManager) mLayout).recycleChildrenOnDetach) {
            mLayout.removeAndRecycleAllViews(mRecycler);
        }
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    private boolean scrollsVertically() {
        return mLayout != null && mLayout.canScrollVertically();
    }

    @Override
    public int computeVerticalScrollOffset() {
        return scrollsVertically() ? mLayout.computeVerticalScrollOffset(mState) : 0;
    }

    @Override
    public int computeVerticalScrollExtent() {
        return scrollsVertically() ? mLayout.computeVerticalScrollExtent(mState) : 0;
    }

    @Override
    public int computeVerticalScrollRange() {
        return scrollsVertically() ? mLayout.computeVerticalScrollRange(mState) : 0;
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (int direction = 0; direction < 4; direction++) {
            EdgeEffect glow = mGlows[direction];
            if (glow != null && !glow.isFinished()) {
                int restore = c.save();
                // Turned so that the effect's top edge lies along its end.
                c.rotate(direction * 90 + 270);
                c.translate(direction == 0 ? -getHeight() : direction == 3 ? -getWidth() : 0,
                        direction == 2 ? -getWidth() : direction == 3 ? -getHeight() : 0);
                if (glow.draw(c)) {
                    postInvalidateOnAnimation();
                }
                c.restoreToCount(restore);
            }
        }
    }

    /** Has the edge effect of an end (0 left, 1 top, 2 right, 3 bottom) take what is left of a fling. */
    private void absorbGlow(int direction, int velocity) {
        if (mGlows[direction] == null) {
            mGlows[direction] = mEdgeEffectFactory.createEdgeEffect(this, direction);
        }
        boolean side = direction % 2 == 0;
        mGlows[direction].setSize(side ? getHeight() : getWidth(), side ? getWidth() : getHeight());
        mGlows[direction].onAbsorb(velocity);
        postInvalidateOnAnimation();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return onTouch(e, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        onTouch(e, true);
        return mLayout != null;
    }

    /**
     * Follows a touch: an item drag of the item touch helper comes first; past the touch slop along a
     * scrolling axis the finger drags the content (own: the event is this view's, not a child's), and
     * lifting it flings. Returns whether this view takes the gesture from its children.
     */
    private boolean onTouch(MotionEvent e, boolean own) {
        if (mItemTouchHelper != null && mItemTouchHelper.onTouch(e)) {
            setScrollState(SCROLL_STATE_IDLE);
            return true;
        }
        if (mLayout == null) {
            return false;
        }
        boolean horizontal = mLayout.canScrollHorizontally();
        boolean vertical = mLayout.canScrollVertically();
        mVelocityTracker.addMovement(e);
        int x = (int) (e.getX() + 0.5f);
        int y = (int) (e.getY() + 0.5f);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = x;
                mLastTouchY = y;
                if (mScrollState == SCROLL_STATE_SETTLING) {
                    // A touch during a fling catches the content.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = mLastTouchX - x;
                int dy = mLastTouchY - y;
                if (mScrollState == SCROLL_STATE_DRAGGING) {
                    if (own) {
                        scrollStep(horizontal ? dx : 0, vertical ? dy : 0);
                    }
                } else if (horizontal && Math.abs(dx) > mTouchSlop || vertical && Math.abs(dy) > mTouchSlop) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    setScrollState(SCROLL_STATE_DRAGGING);
                } else {
                    break;
                }
                mLastTouchX = x;
                mLastTouchY = y;
                break;
            case MotionEvent.ACTION_UP:
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                if (!own || !fling(horizontal ? (int) -mVelocityTracker.getXVelocity() : 0,
                        vertical ? (int) -mVelocityTracker.getYVelocity() : 0)) {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                mVelocityTracker.clear();
                break;
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.clear();
                setScrollState(SCROLL_STATE_IDLE);
                break;
        }
        return mScrollState == SCROLL_STATE_DRAGGING;
    }

    /** Runs flings and smooth scrolls frame by frame, steered by the smooth scroller if one runs. */
    final class ViewFlinger implements Runnable {
        private int mLastFlingX;
        private int mLastFlingY;
        private Interpolator mInterpolator = QUINTIC_INTERPOLATOR;
        private OverScroller mOverScroller = new OverScroller(getContext(), QUINTIC_INTERPOLATOR);

        @Override
        public void run() {
            int dx = 0;
            int dy = 0;
            int[] consumed = {0, 0};
            if (mOverScroller.computeScrollOffset()) {
                dx = mOverScroller.getCurrX() - mLastFlingX;
                dy = mOverScroller.getCurrY() - mLastFlingY;
                mLastFlingX += dx;
                mLastFlingY += dy;
                consumed = scrollStep(dx, dy);
            }
            if (mSmoothScroller != null) {
                mSmoothScroller.onAnimation(consumed[0], consumed[1]);
            }
            if (dx != consumed[0] || dy != consumed[1]) {
                // Ran into an end: the edge effect there takes what is left of the velocity.
                int velocity = (int) mOverScroller.getCurrVelocity();
                if (dx != consumed[0]) {
                    absorbGlow(dx < 0 ? 0 : 2, velocity);
                }
                if (dy != consumed[1]) {
                    absorbGlow(dy < 0 ? 1 : 3, velocity);
                }
                setScrollState(SCROLL_STATE_IDLE);
            } else if (mOverScroller.isFinished()) {
                setScrollState(SCROLL_STATE_IDLE);
            } else {
                postOnAnimation();
            }
        }

        void postOnAnimation() {
            removeCallbacks(this);
            RecyclerView.this.postOnAnimation(this);
        }

        void fling(int velocityX, int velocityY) {
            setScrollState(SCROLL_STATE_SETTLING);
            start(QUINTIC_INTERPOLATOR).fling(0, 0, velocityX, velocityY,
                    Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
            postOnAnimation();
        }

        void smoothScrollBy(int dx, int dy, int duration, Interpolator interpolator) {
            setScrollState(SCROLL_STATE_SETTLING);
            start(interpolator).startScroll(0, 0, dx, dy, duration);
            postOnAnimation();
        }

        /** The scroller from a new origin, remade for another interpolator. */
        private OverScroller start(Interpolator interpolator) {
            if (mInterpolator != interpolator) {
                mInterpolator = interpolator;
                mOverScroller = new OverScroller(getContext(), interpolator);
            }
            mLastFlingX = 0;
            mLastFlingY = 0;
            return mOverScroller;
        }

        void stop() {
            removeCallbacks(this);
            mOverScroller.abortAnimation();
        }
    }

    /** Gives the holders for positions: those laid out before, then the pool's, then new ones. */
    public final class Recycler {
        final ArrayList<ViewHolder> mAttachedScrap = new ArrayList<>();
        final RecycledViewPool mPool = new RecycledViewPool();

        /** The view bound to an adapter position, ready for the layout manager to add. */
        View getViewForPosition(int position) {
            int type = mAdapter.getItemViewType(position);
            long id = mAdapter.getItemId(position);
            ViewHolder holder = null;
            for (ViewHolder scrap : mAttachedScrap) {
                if (scrap.mItemViewType == type && (mAdapter.mHasStableIds ? scrap.mItemId == id : scrap.mPosition == position)) {
                    holder = scrap;
                    break;
                }
            }
            if (holder != null) {
                mAttachedScrap.remove(holder);
            } else {
                holder = mPool.get(type);
            }
            if (holder == null) {
                holder = mAdapter.onCreateViewHolder(RecyclerView.this, type);
                holder.mItemViewType = type;
            }
            holder.mPosition = position;
            if (!holder.mBound) {
                holder.mItemId = id;
                holder.mBound = true;
                mAdapter.onBindViewHolder(holder, position);
            }
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (!(params instanceof LayoutParams)) {
                holder.itemView.setLayoutParams(params instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) params)
                        : new LayoutParams(params != null ? params : new ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)));
            }
            ((LayoutParams) holder.itemView.getLayoutParams()).mViewHolder = holder;
            return holder.itemView;
        }

        void recycle(ViewHolder holder) {
            mAdapter.onViewRecycled(holder);
            mPool.put(holder);
        }
    }

    /** Spare holders by view type, each type keeping up to its maximum (5 unless set). */
    public static class RecycledViewPool {
        private final SparseArray<ArrayList<ViewHolder>> mScrap = new SparseArray<>();
        private final SparseIntArray mMaxScrap = new SparseIntArray();

        public void setMaxRecycledViews(int viewType, int max) {
            // Spare holders beyond a lowered maximum are kept in this stub, unlike androidx, which
            // drops them at once.
            mMaxScrap.put(viewType, max);
        }

        /** Drops every spare holder. */
        public void clear() {
            mScrap.clear();
        }

        ViewHolder get(int viewType) {
            ArrayList<ViewHolder> scrap = mScrap.get(viewType);
            return scrap != null && !scrap.isEmpty() ? scrap.remove(scrap.size() - 1) : null;
        }

        /** Keeps a holder, to be bound again, unless its type already has as many as allowed. */
        void put(ViewHolder holder) {
            ArrayList<ViewHolder> scrap = mScrap.get(holder.mItemViewType);
            if (scrap == null) {
                scrap = new ArrayList<>();
                mScrap.put(holder.mItemViewType, scrap);
            }
            if (scrap.size() < mMaxScrap.get(holder.mItemViewType, 5)) {
                holder.mBound = false;
                scrap.add(holder);
            }
        }
    }

    /** What the layout manager and decorations read about the current layout. */
    public class State {
        /** The number of items the adapter has. */
        public int getItemCount() {
            // Reads the adapter's current count, so it changes before the next layout; androidx's
            // State keeps the count from the last layout.
            return mAdapter != null ? mAdapter.getItemCount() : 0;
        }
    }

    /** Provides the items: creates and binds their holders and tells of changes to them. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final ArrayList<RecyclerView> mRecyclerViews = new ArrayList<>();
        boolean mHasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** The item's stable id; -1 (none) unless overridden. */
        public long getItemId(int position) {
            return -1;
        }

        /** With stable ids, a holder follows its item's id rather than its position. */
        public void setHasStableIds(boolean hasStableIds) {
            // No check for attached RecyclerViews in this stub, unlike androidx, which throws
            // IllegalStateException while observers are registered.
            mHasStableIds = hasStableIds;
        }

        /** Called when a holder goes to the pool. */
        public void onViewRecycled(VH holder) {
        }

        /** Every item may have changed: all are bound again, without animation. */
        public final void notifyDataSetChanged() {
            for (RecyclerView recyclerView : mRecyclerViews) {
                recyclerView.onDataSetChanged();
            }
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (RecyclerView recyclerView : mRecyclerViews) {
                recyclerView.onItemMoved(fromPosition, toPosition);
            }
        }
    }

    /** One item's view and its place in the adapter. */
    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        // The position at the last layout, kept while a move waits to be laid out.
        int mOldPosition = NO_POSITION;
        long mItemId;
        int mItemViewType;
        // Whether the view shows its item: not when new, from the pool or after a data set change.
        boolean mBound;
        // Whether the view is detached into the scrap of the layout in progress.
        boolean mDetached;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The item's position in the adapter. */
        public final int getAdapterPosition() {
            // After notifyDataSetChanged this stub still returns the old position, unlike
            // androidx, which gives NO_POSITION until the next layout.
            return mPosition;
        }
    }

    /** The layout params of the children; they carry the child's holder and decorations' offsets. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        ViewHolder mViewHolder;
        final Rect mDecorInsets = new Rect();

        LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /**
     * Places the RecyclerView's children: subclasses lay the items out in onLayoutChildren and
     * scroll them, with the helpers here to add, measure, place and recycle child views.
     */
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
        int mWidth;
        int mHeight;
        int mWidthMode;
        int mHeightMode;

        void setMeasureSpecs(int widthSpec, int heightSpec) {
            mWidthMode = View.MeasureSpec.getMode(widthSpec);
            mWidth = mWidthMode == View.MeasureSpec.UNSPECIFIED ? 0 : View.MeasureSpec.getSize(widthSpec);
            mHeightMode = View.MeasureSpec.getMode(heightSpec);
            mHeight = mHeightMode == View.MeasureSpec.UNSPECIFIED ? 0 : View.MeasureSpec.getSize(heightSpec);
        }

        abstract void onLayoutChildren(Recycler recycler, State state);

        /** Told after each layout pass. */
        public void onLayoutCompleted(State state) {
        }

        public abstract boolean canScrollHorizontally();

        public abstract boolean canScrollVertically();

        /** Scrolls the children by dx and returns the distance scrolled. */
        public abstract int scrollHorizontallyBy(int dx, Recycler recycler, State state);

        abstract int scrollVerticallyBy(int dy, Recycler recycler, State state);

        /** Brings a position into view on the next layout. */
        public abstract void scrollToPosition(int position);

        abstract int computeVerticalScrollOffset(State state);

        abstract int computeVerticalScrollExtent(State state);

        abstract int computeVerticalScrollRange(State state);

        public int getChildCount() {
            return mRecyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return mRecyclerView.getChildAt(index);
        }

        /** The number of items in the adapter. */
        public int getItemCount() {
            // Throws when the manager is not attached to a RecyclerView, unlike androidx, which
            // returns 0.
            return mRecyclerView.mState.getItemCount();
        }

        /** The adapter position a child is laid out at. */
        public int getPosition(View view) {
            return getChildViewHolderInt(view).mPosition;
        }

        /** The child showing an adapter position, or null. */
        public View findViewByPosition(int position) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getPosition(getChildAt(i)) == position) {
                    return getChildAt(i);
                }
            }
            return null;
        }

        /** Adds a view from the recycler as a child at an index (-1 for the end). */
        void addView(View child, int index) {
            ViewHolder holder = getChildViewHolderInt(child);
            if (holder.mDetached) {
                holder.mDetached = false;
                mRecyclerView.attachViewToParent(child, index, child.getLayoutParams());
            } else {
                mRecyclerView.addViewInLayout(child, index, child.getLayoutParams(), true);
            }
        }

        /** Detaches every child into the recycler's scrap, to be taken back by position. */
        void detachAndScrapAttachedViews(Recycler recycler) {
            for (int i = getChildCount() - 1; i >= 0; i--) {
                ViewHolder holder = getChildViewHolderInt(getChildAt(i));
                mRecyclerView.detachViewFromParent(i);
                holder.mDetached = true;
                recycler.mAttachedScrap.add(holder);
            }
        }

        void removeAndRecycleView(View child, Recycler recycler) {
            mRecyclerView.removeViewInLayout(child);
            recycler.recycle(getChildViewHolderInt(child));
        }

        void removeAndRecycleAllViews(Recycler recycler) {
            for (int i = getChildCount() - 1; i >= 0; i--) {
                removeAndRecycleView(getChildAt(i), recycler);
            }
        }

        /** Measures a child with its margins, the decorations' offsets and the width already used. */
        void measureChildWithMargins(View child, int widthUsed) {
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            Rect insets = mRecyclerView.getItemDecorInsetsForChild(child);
            int horizontal = mRecyclerView.getPaddingLeft() + mRecyclerView.getPaddingRight() + params.leftMargin
                    + params.rightMargin + insets.left + insets.right;
            int vertical = mRecyclerView.getPaddingTop() + mRecyclerView.getPaddingBottom() + params.topMargin
                    + params.bottomMargin + insets.top + insets.bottom;
            child.measure(getChildMeasureSpec(mWidth, mWidthMode, horizontal + widthUsed, params.width, canScrollHorizontally()),
                    getChildMeasureSpec(mHeight, mHeightMode, vertical, params.height, canScrollVertically()));
        }

        /**
         * The measure spec of a child dimension in a parent's space; along a scrolling axis a
         * wrapped child is unbounded.
         */
        private static int getChildMeasureSpec(int parentSize, int parentMode, int padding, int childDimension,
                boolean canScroll) {
            int size = Math.max(0, parentSize - padding);
            if (childDimension >= 0) {
                return View.MeasureSpec.makeMeasureSpec(childDimension, View.MeasureSpec.EXACTLY);
            }
            if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT && (!canScroll || parentMode != View.MeasureSpec.UNSPECIFIED)) {
                return View.MeasureSpec.makeMeasureSpec(size, parentMode);
            }
            if (canScroll) {
                return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            }
            return View.MeasureSpec.makeMeasureSpec(size,
                    parentMode == View.MeasureSpec.UNSPECIFIED ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.AT_MOST);
        }

        /** Places a child in a box that includes its margins and the decorations' offsets. */
        void layoutDecoratedWithMargins(View child, int left, int top, int right, int bottom) {
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            Rect insets = params.mDecorInsets;
            child.layout(left + insets.left + params.leftMargin, top + insets.top + params.topMargin,
                    right - insets.right - params.rightMargin, bottom - insets.bottom - params.bottomMargin);
        }

        public int getDecoratedLeft(View child) {
            return child.getLeft() - ((LayoutParams) child.getLayoutParams()).mDecorInsets.left;
        }

        public int getDecoratedRight(View child) {
            return child.getRight() + ((LayoutParams) child.getLayoutParams()).mDecorInsets.right;
        }

        public int getWidth() {
            return mWidth;
        }

        public int getPaddingStart() {
            return mRecyclerView.getPaddingStart();
        }
    }

    /** Adds offsets around items. */
    public abstract static class ItemDecoration {
        /** Sets the space to leave on each side of an item's view. */
        public abstract void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state);
    }

    /** Makes the edge effects shown when a fling runs into an end. */
    public static class EdgeEffectFactory {
        protected EdgeEffect createEdgeEffect(RecyclerView view, int direction) {
            return new EdgeEffect(view.getContext());
        }
    }

    /** Tells how long item changes animate; this stand-in lays changes out without animation. */
    public abstract static class ItemAnimator {
        public long getAddDuration() {
            return 120;
        }

        public long getRemoveDuration() {
            return 120;
        }

        public long getMoveDuration() {
            return 250;
        }
    }

    /** Hears scrolls of a RecyclerView. */
    public abstract static class OnScrollListener {
        /** Called when the scroll state changes (idle, dragging, settling). */
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        /** Called after the content scrolled by dx, dy. */
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /**
     * Scrolls to a target position with an animation: it seeks the target frame by frame and
     * settles once the target's view is laid out.
     */
    public abstract static class SmoothScroller {
        int mTargetPosition;
        RecyclerView mRecyclerView;
        private final Action mAction = new Action();

        void stop() {
            mRecyclerView.mSmoothScroller = null;
        }

        /** One frame, after the content scrolled by dx, dy: settles on the target in view, else seeks on. */
        void onAnimation(int dx, int dy) {
            RecyclerView recyclerView = mRecyclerView;
            View target = recyclerView.mLayout.findViewByPosition(Math.min(mTargetPosition, recyclerView.mState.getItemCount() - 1));
            if (target != null) {
                onTargetFound(target, recyclerView.mState, mAction);
                stop();
            } else {
                onSeekTargetStep(dx, dy, mAction);
            }
            mAction.runIfNecessary(recyclerView);
        }

        /** Called once the target's view is laid out; sets the action that settles on it. */
        protected abstract void onTargetFound(View targetView, State state, Action action);

        /** Called each frame while the target is not in view, with the distance just scrolled. */
        abstract void onSeekTargetStep(int dx, int dy, Action action);

        /** The next scroll a smooth scroller asks for. */
        public static class Action {
            private int mDx;
            private int mDy;
            private int mDuration;
            private Interpolator mInterpolator;
            private boolean mChanged;

            public void update(int dx, int dy, int duration, Interpolator interpolator) {
                // The duration is not checked in this stub, unlike androidx, which throws when it
                // is less than one.
                mDx = dx;
                mDy = dy;
                mDuration = duration;
                mInterpolator = interpolator;
                mChanged = true;
            }

            void runIfNecessary(RecyclerView recyclerView) {
                if (mChanged) {
                    mChanged = false;
                    recyclerView.mViewFlinger.smoothScrollBy(mDx, mDy, mDuration, mInterpolator);
                }
            }
        }

        /** A layout manager that tells in which direction a position lies from the items in view. */
        public interface ScrollVectorProvider {
            PointF computeScrollVectorForPosition(int targetPosition);
        }
    }
}
