package androidx.recyclerview.widget;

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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for androidx's RecyclerView: a ViewGroup that creates and binds its adapter's view
 * holders and has its layout manager lay out those in view (with the item decorations' offsets
 * and the children's margins). It scrolls by touch, fling, smooth scroll and scroll calls,
 * recycling the holders that leave the view through a pool; it animates inserted, removed and
 * moved items through its item animator and draws item decorations and edge effects. There is no
 * nested scrolling, prefetch or saved state.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int INVALID_TYPE = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;
    static final int UNDEFINED_DURATION = Integer.MIN_VALUE;
    private static final int MAX_SCROLL_DURATION = 2000;
    static final Interpolator QUINTIC_INTERPOLATOR = t -> {
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
    };

    /** The scroll listeners, in the order added; null until the first one is added. */
    public ArrayList<OnScrollListener> mScrollListeners;

    final Recycler mRecycler = new Recycler();
    final State mState = new State(this);
    final ViewFlinger mViewFlinger = new ViewFlinger();
    Adapter mAdapter;
    LayoutManager mLayout;
    private final ArrayList<ItemDecoration> mItemDecorations = new ArrayList<>();
    private final ArrayList<OnItemTouchListener> mOnItemTouchListeners = new ArrayList<>();
    private final AdapterDataObserver mObserver = new RecyclerViewDataObserver();
    private final ItemAnimator.ItemAnimatorListener mItemAnimatorListener = this::onItemAnimationFinished;
    private final Rect mTempRect = new Rect();
    private final EdgeEffect[] mGlows = new EdgeEffect[4];
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private ItemAnimator mItemAnimator;
    private EdgeEffectFactory mEdgeEffectFactory = new EdgeEffectFactory();
    private OnFlingListener mOnFlingListener;
    private OnItemTouchListener mInterceptingOnItemTouchListener;
    private boolean mHasFixedSize;
    private boolean mIsAttached;
    private boolean mFirstLayoutComplete;
    private boolean mInLayoutOrScroll;
    // Adapter changes not yet laid out; inserts, removals and moves animate, a whole-set change does not.
    private boolean mAdapterUpdatePending;
    private boolean mStructureChanged;
    private boolean mDataSetChanged;
    private int mScrollState = SCROLL_STATE_IDLE;
    private VelocityTracker mVelocityTracker;
    private int mScrollPointerId = -1;
    private int mInitialTouchX;
    private int mInitialTouchY;
    private int mLastTouchX;
    private int mLastTouchY;
    // With a fixed size, adapter changes are laid out on the next frame without a layout request.
    private final Runnable mUpdateChildViewsRunnable = () -> {
        if (mAdapterUpdatePending && !isLayoutRequested() && mLayout != null) {
            mLayout.setExactMeasureSpecsFrom(this);
            dispatchLayout();
            invalidate();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        setWillNotDraw(getOverScrollMode() == OVER_SCROLL_NEVER);
        setItemAnimator(new DefaultItemAnimator());
    }

    /** Tells that adapter changes do not change this view's size, so they need no layout request. */
    public void setHasFixedSize(boolean hasFixedSize) {
        mHasFixedSize = hasFixedSize;
    }

    /** Replaces the adapter: the old one's holders are recycled and the new one's items laid out. */
    public void setAdapter(Adapter adapter) {
        stopScroll();
        if (mItemAnimator != null) {
            mItemAnimator.endAnimations();
        }
        if (mLayout != null) {
            mLayout.removeAndRecycleAllViews(mRecycler);
        }
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            mAdapter.onDetachedFromRecyclerView(this);
            // The old adapter's view types mean nothing to the new one.
            getRecycledViewPool().clear();
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            adapter.onAttachedToRecyclerView(this);
        }
        mDataSetChanged = true;
        requestLayout();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    /** Replaces the layout manager; the old one's children are recycled. */
    public void setLayoutManager(LayoutManager layout) {
        if (layout == mLayout) {
            return;
        }
        stopScroll();
        if (mLayout != null) {
            if (mItemAnimator != null) {
                mItemAnimator.endAnimations();
            }
            mLayout.removeAndRecycleAllViews(mRecycler);
            if (mIsAttached) {
                mLayout.onDetachedFromWindow(this, mRecycler);
            }
            mLayout.setRecyclerView(null);
        }
        mLayout = layout;
        if (layout != null) {
            layout.setRecyclerView(this);
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public RecycledViewPool getRecycledViewPool() {
        return mRecycler.getRecycledViewPool();
    }

    /** Sets the factory of the edge effects shown when a scroll runs into an end. */
    public void setEdgeEffectFactory(EdgeEffectFactory factory) {
        mEdgeEffectFactory = factory;
        for (int i = 0; i < mGlows.length; i++) {
            mGlows[i] = null;
        }
    }

    public void addItemDecoration(ItemDecoration decor) {
        if (mItemDecorations.isEmpty()) {
            setWillNotDraw(false);
        }
        mItemDecorations.add(decor);
        requestLayout();
    }

    public void removeItemDecoration(ItemDecoration decor) {
        mItemDecorations.remove(decor);
        if (mItemDecorations.isEmpty()) {
            setWillNotDraw(getOverScrollMode() == OVER_SCROLL_NEVER);
        }
        requestLayout();
    }

    /** Sets the animator of item changes; null lays changes out without animation. */
    public void setItemAnimator(ItemAnimator animator) {
        if (mItemAnimator != null) {
            mItemAnimator.endAnimations();
            mItemAnimator.mListener = null;
        }
        mItemAnimator = animator;
        if (animator != null) {
            animator.mListener = mItemAnimatorListener;
        }
    }

    public ItemAnimator getItemAnimator() {
        return mItemAnimator;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        if (mScrollListeners == null) {
            mScrollListeners = new ArrayList<>();
        }
        mScrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        if (mScrollListeners != null) {
            mScrollListeners.remove(listener);
        }
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        mOnItemTouchListeners.add(listener);
    }

    public void removeOnItemTouchListener(OnItemTouchListener listener) {
        mOnItemTouchListeners.remove(listener);
        if (mInterceptingOnItemTouchListener == listener) {
            mInterceptingOnItemTouchListener = null;
        }
    }

    /** Sets the listener that may take a fling over (a snap helper does). */
    public void setOnFlingListener(OnFlingListener listener) {
        mOnFlingListener = listener;
    }

    public OnFlingListener getOnFlingListener() {
        return mOnFlingListener;
    }

    public int getScrollState() {
        return mScrollState;
    }

    public int getMinFlingVelocity() {
        return mMinFlingVelocity;
    }

    public int getMaxFlingVelocity() {
        return mMaxFlingVelocity;
    }

    /** True while adapter changes wait for the next layout. */
    public boolean hasPendingAdapterUpdates() {
        return mAdapterUpdatePending;
    }

    /** The holder of a child view of this RecyclerView. */
    public ViewHolder getChildViewHolder(View child) {
        return getChildViewHolderInt(child);
    }

    /** The adapter position of a child view, or NO_POSITION when its item is gone. */
    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolderInt(child);
        return holder != null ? holder.getBindingAdapterPosition() : NO_POSITION;
    }

    /** The holder shown for an adapter position, or null when that item is not in view. */
    public ViewHolder findViewHolderForAdapterPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolderInt(getChildAt(i));
            if (holder != null && holder.getBindingAdapterPosition() == position) {
                return holder;
            }
        }
        return null;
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
        ViewGroup.LayoutParams params = child.getLayoutParams();
        return params instanceof LayoutParams ? ((LayoutParams) params).mViewHolder : null;
    }

    /** Brings an adapter position into view at once (laid out on the next layout). */
    public void scrollToPosition(int position) {
        if (mLayout == null) {
            return;
        }
        stopScroll();
        mLayout.scrollToPosition(position);
        awakenScrollBars();
    }

    /** Scrolls to an adapter position with an animation. */
    public void smoothScrollToPosition(int position) {
        if (mLayout != null) {
            mLayout.smoothScrollToPosition(this, mState, position);
        }
    }

    /** Scrolls the content by a distance at once, along the axes the layout manager scrolls. */
    @Override
    public void scrollBy(int x, int y) {
        if (mLayout == null) {
            return;
        }
        scrollByInternal(mLayout.canScrollHorizontally() ? x : 0, mLayout.canScrollVertically() ? y : 0, null);
    }

    /** Scrolls the content by a distance with an animation. */
    public void smoothScrollBy(int dx, int dy) {
        if (mLayout == null) {
            return;
        }
        if (!mLayout.canScrollHorizontally()) {
            dx = 0;
        }
        if (!mLayout.canScrollVertically()) {
            dy = 0;
        }
        if (dx != 0 || dy != 0) {
            mViewFlinger.smoothScrollBy(dx, dy, UNDEFINED_DURATION, null);
        }
    }

    /**
     * Flings the content with a velocity in pixels per second; the fling listener may take it over.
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
        if (mOnFlingListener != null && mOnFlingListener.onFling(velocityX, velocityY)) {
            return true;
        }
        velocityX = Math.max(-mMaxFlingVelocity, Math.min(velocityX, mMaxFlingVelocity));
        velocityY = Math.max(-mMaxFlingVelocity, Math.min(velocityY, mMaxFlingVelocity));
        mViewFlinger.fling(velocityX, velocityY);
        return true;
    }

    /** Stops a fling or smooth scroll in progress. */
    public void stopScroll() {
        setScrollState(SCROLL_STATE_IDLE);
        stopScrollersInternal();
    }

    private void stopScrollersInternal() {
        mViewFlinger.stop();
        if (mLayout != null && mLayout.mSmoothScroller != null) {
            mLayout.mSmoothScroller.stop();
        }
    }

    void setScrollState(int state) {
        if (state == mScrollState) {
            return;
        }
        mScrollState = state;
        if (state != SCROLL_STATE_SETTLING) {
            stopScrollersInternal();
        }
        if (mLayout != null) {
            mLayout.onScrollStateChanged(state);
        }
        if (mScrollListeners != null) {
            for (int i = mScrollListeners.size() - 1; i >= 0; i--) {
                mScrollListeners.get(i).onScrollStateChanged(this, state);
            }
        }
    }

    private void dispatchOnScrolled(int dx, int dy) {
        if (mScrollListeners != null) {
            for (int i = mScrollListeners.size() - 1; i >= 0; i--) {
                mScrollListeners.get(i).onScrolled(this, dx, dy);
            }
        }
    }

    /** Lays out pending adapter changes before a scroll moves the children they concern. */
    private void consumePendingUpdates() {
        if (mAdapterUpdatePending && mFirstLayoutComplete) {
            dispatchLayout();
        }
    }

    /**
     * Scrolls the content through the layout manager; with a touch event, the part that runs into
     * an end pulls the edge effect. Returns whether anything moved.
     */
    boolean scrollByInternal(int x, int y, MotionEvent event) {
        if (mAdapter == null || mLayout == null) {
            return false;
        }
        consumePendingUpdates();
        int consumedX = 0;
        int consumedY = 0;
        mInLayoutOrScroll = true;
        if (x != 0) {
            consumedX = mLayout.scrollHorizontallyBy(x, mRecycler, mState);
        }
        if (y != 0) {
            consumedY = mLayout.scrollVerticallyBy(y, mRecycler, mState);
        }
        mInLayoutOrScroll = false;
        if (event != null && getOverScrollMode() != OVER_SCROLL_NEVER) {
            pullGlows(event.getX(), x - consumedX, event.getY(), y - consumedY);
        }
        if (consumedX != 0 || consumedY != 0) {
            dispatchOnScrolled(consumedX, consumedY);
            awakenScrollBars();
            invalidate();
            return true;
        }
        return false;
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
        int usedWidth = getPaddingLeft() + getPaddingRight();
        int usedHeight = getPaddingTop() + getPaddingBottom();
        boolean exact = MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY
                && MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY;
        if (mLayout != null && mAdapter != null && !exact) {
            // Wraps the content: the children are laid out in the space offered and measured.
            mLayout.setMeasureSpecs(widthSpec, heightSpec);
            dispatchLayout();
            if (getChildCount() > 0) {
                int minX = Integer.MAX_VALUE;
                int minY = Integer.MAX_VALUE;
                int maxX = Integer.MIN_VALUE;
                int maxY = Integer.MIN_VALUE;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    LayoutParams params = (LayoutParams) child.getLayoutParams();
                    Rect insets = params.mDecorInsets;
                    minX = Math.min(minX, child.getLeft() - insets.left - params.leftMargin);
                    minY = Math.min(minY, child.getTop() - insets.top - params.topMargin);
                    maxX = Math.max(maxX, child.getRight() + insets.right + params.rightMargin);
                    maxY = Math.max(maxY, child.getBottom() + insets.bottom + params.bottomMargin);
                }
                usedWidth += maxX - minX;
                usedHeight += maxY - minY;
            }
        }
        setMeasuredDimension(chooseSize(widthSpec, usedWidth, getSuggestedMinimumWidth()),
                chooseSize(heightSpec, usedHeight, getSuggestedMinimumHeight()));
    }

    private static int chooseSize(int spec, int desired, int min) {
        int size = MeasureSpec.getSize(spec);
        switch (MeasureSpec.getMode(spec)) {
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.AT_MOST:
                return Math.min(size, Math.max(desired, min));
            default:
                return Math.max(desired, min);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout != null) {
            mLayout.setExactMeasureSpecsFrom(this);
        }
        dispatchLayout();
        mFirstLayoutComplete = true;
    }

    /**
     * Has the layout manager lay the children out, sends the holders it did not take back to the
     * pool (removed items fade out first) and animates the items that came or moved.
     */
    void dispatchLayout() {
        if (mAdapter == null || mLayout == null) {
            return;
        }
        mInLayoutOrScroll = true;
        boolean animate = mItemAnimator != null && mStructureChanged && !mDataSetChanged && mFirstLayoutComplete;
        HashMap<ViewHolder, Rect> before = new HashMap<>();
        if (animate) {
            mItemAnimator.endAnimations();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                before.put(getChildViewHolderInt(child), new Rect(child.getLeft(), child.getTop(), 0, 0));
            }
        }
        int firstBefore = edgePosition(0);
        int lastBefore = edgePosition(getChildCount() - 1);
        mLayout.onLayoutChildren(mRecycler, mState);
        for (ViewHolder holder : mRecycler.mAttachedScrap) {
            holder.mFlags &= ~ViewHolder.FLAG_TMP_DETACHED;
            removeDetachedView(holder.itemView, false);
            if (animate && holder.isRemoved() && mItemAnimator.animateRemove(holder)) {
                // Drawn over the children until its animation ends, then recycled.
                holder.mFlags |= ViewHolder.FLAG_ANIMATING_OUT;
                getOverlay().add(holder.itemView);
            } else {
                mRecycler.recycleViewHolderInternal(holder);
            }
        }
        mRecycler.mAttachedScrap.clear();
        mLayout.onLayoutCompleted(mState);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewHolder holder = getChildViewHolderInt(child);
            holder.mOldPosition = NO_POSITION;
            if (animate) {
                Rect from = before.get(holder);
                if (from == null) {
                    mItemAnimator.animateAdd(holder);
                } else if (from.left != child.getLeft() || from.top != child.getTop()) {
                    mItemAnimator.animateMove(holder, from.left, from.top, child.getLeft(), child.getTop());
                }
            }
        }
        if (animate) {
            mItemAnimator.runPendingAnimations();
        }
        mAdapterUpdatePending = false;
        mStructureChanged = false;
        mDataSetChanged = false;
        mInLayoutOrScroll = false;
        if (firstBefore != edgePosition(0) || lastBefore != edgePosition(getChildCount() - 1)) {
            dispatchOnScrolled(0, 0);
        }
    }

    private int edgePosition(int index) {
        return index >= 0 && index < getChildCount() ? getChildViewHolderInt(getChildAt(index)).mPosition : NO_POSITION;
    }

    private void onItemAnimationFinished(ViewHolder holder) {
        if ((holder.mFlags & ViewHolder.FLAG_ANIMATING_OUT) == 0) {
            return;
        }
        holder.mFlags &= ~ViewHolder.FLAG_ANIMATING_OUT;
        getOverlay().remove(holder.itemView);
        mRecycler.recycleViewHolderInternal(holder);
    }

    /** The decorations' offsets around a child, kept in its layout params. */
    Rect getItemDecorInsetsForChild(View child) {
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        Rect insets = params.mDecorInsets;
        insets.set(0, 0, 0, 0);
        for (ItemDecoration decoration : mItemDecorations) {
            mTempRect.set(0, 0, 0, 0);
            decoration.getItemOffsets(mTempRect, child, this, mState);
            insets.left += mTempRect.left;
            insets.top += mTempRect.top;
            insets.right += mTempRect.right;
            insets.bottom += mTempRect.bottom;
        }
        return insets;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        ViewHolder holder = getChildViewHolderInt(child);
        if (holder != null && mAdapter != null) {
            mAdapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        ViewHolder holder = getChildViewHolderInt(child);
        if (holder != null && mAdapter != null) {
            mAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mIsAttached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mIsAttached = false;
        stopScroll();
        removeCallbacks(mUpdateChildViewsRunnable);
        if (mItemAnimator != null) {
            mItemAnimator.endAnimations();
        }
        if (mLayout != null) {
            mLayout.onDetachedFromWindow(this, mRecycler);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams && mLayout != null && mLayout.checkLayoutParams((LayoutParams) params);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        if (mLayout == null) {
            throw new IllegalStateException("RecyclerView has no LayoutManager");
        }
        return mLayout.generateDefaultLayoutParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        if (mLayout == null) {
            throw new IllegalStateException("RecyclerView has no LayoutManager");
        }
        return mLayout.generateLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        if (mLayout == null) {
            throw new IllegalStateException("RecyclerView has no LayoutManager");
        }
        return mLayout.generateLayoutParams(params);
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return mLayout != null && mLayout.canScrollHorizontally() ? mLayout.computeHorizontalScrollOffset(mState) : 0;
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return mLayout != null && mLayout.canScrollHorizontally() ? mLayout.computeHorizontalScrollExtent(mState) : 0;
    }

    @Override
    public int computeHorizontalScrollRange() {
        return mLayout != null && mLayout.canScrollHorizontally() ? mLayout.computeHorizontalScrollRange(mState) : 0;
    }

    @Override
    public int computeVerticalScrollOffset() {
        return mLayout != null && mLayout.canScrollVertically() ? mLayout.computeVerticalScrollOffset(mState) : 0;
    }

    @Override
    public int computeVerticalScrollExtent() {
        return mLayout != null && mLayout.canScrollVertically() ? mLayout.computeVerticalScrollExtent(mState) : 0;
    }

    @Override
    public int computeVerticalScrollRange() {
        return mLayout != null && mLayout.canScrollVertically() ? mLayout.computeVerticalScrollRange(mState) : 0;
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decoration : mItemDecorations) {
            decoration.onDraw(c, this, mState);
        }
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration decoration : mItemDecorations) {
            decoration.onDrawOver(c, this, mState);
        }
        boolean clip = getClipToPadding();
        boolean needsInvalidate = false;
        for (int direction = 0; direction < mGlows.length; direction++) {
            EdgeEffect glow = mGlows[direction];
            if (glow == null || glow.isFinished()) {
                continue;
            }
            int restore = c.save();
            if (direction == EdgeEffectFactory.DIRECTION_LEFT) {
                c.rotate(270);
                c.translate(-getHeight() + (clip ? getPaddingBottom() : 0), 0);
            } else if (direction == EdgeEffectFactory.DIRECTION_TOP) {
                if (clip) {
                    c.translate(getPaddingLeft(), getPaddingTop());
                }
            } else if (direction == EdgeEffectFactory.DIRECTION_RIGHT) {
                c.rotate(90);
                c.translate(clip ? getPaddingTop() : 0, -getWidth());
            } else {
                c.rotate(180);
                c.translate(-getWidth() + (clip ? getPaddingRight() : 0), -getHeight() + (clip ? getPaddingBottom() : 0));
            }
            needsInvalidate |= glow.draw(c);
            c.restoreToCount(restore);
        }
        if (needsInvalidate) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (int i = 0; i < mGlows.length; i++) {
            mGlows[i] = null;
        }
    }

    /** The edge effect of one edge, made by the factory and sized when first needed. */
    private EdgeEffect glow(int direction) {
        EdgeEffect glow = mGlows[direction];
        if (glow == null) {
            glow = mEdgeEffectFactory.createEdgeEffect(this, direction);
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            if (getClipToPadding()) {
                width -= getPaddingLeft() + getPaddingRight();
                height -= getPaddingTop() + getPaddingBottom();
            }
            boolean side = direction == EdgeEffectFactory.DIRECTION_LEFT || direction == EdgeEffectFactory.DIRECTION_RIGHT;
            glow.setSize(side ? height : width, side ? width : height);
            mGlows[direction] = glow;
        }
        return glow;
    }

    private void pullGlows(float x, int overscrollX, float y, int overscrollY) {
        if (overscrollX < 0) {
            glow(EdgeEffectFactory.DIRECTION_LEFT).onPull(-overscrollX / (float) getWidth(), 1f - y / getHeight());
        } else if (overscrollX > 0) {
            glow(EdgeEffectFactory.DIRECTION_RIGHT).onPull(overscrollX / (float) getWidth(), y / getHeight());
        }
        if (overscrollY < 0) {
            glow(EdgeEffectFactory.DIRECTION_TOP).onPull(-overscrollY / (float) getHeight(), x / getWidth());
        } else if (overscrollY > 0) {
            glow(EdgeEffectFactory.DIRECTION_BOTTOM).onPull(overscrollY / (float) getHeight(), 1f - x / getWidth());
        }
        if (overscrollX != 0 || overscrollY != 0) {
            postInvalidateOnAnimation();
        }
    }

    private void releaseGlows() {
        boolean released = false;
        for (EdgeEffect glow : mGlows) {
            if (glow != null) {
                glow.onRelease();
                released = true;
            }
        }
        if (released) {
            postInvalidateOnAnimation();
        }
    }

    private void absorbGlows(int velocityX, int velocityY) {
        if (velocityX != 0) {
            EdgeEffect glow = glow(velocityX < 0 ? EdgeEffectFactory.DIRECTION_LEFT : EdgeEffectFactory.DIRECTION_RIGHT);
            if (glow.isFinished()) {
                glow.onAbsorb(Math.abs(velocityX));
            }
        }
        if (velocityY != 0) {
            EdgeEffect glow = glow(velocityY < 0 ? EdgeEffectFactory.DIRECTION_TOP : EdgeEffectFactory.DIRECTION_BOTTOM);
            if (glow.isFinished()) {
                glow.onAbsorb(Math.abs(velocityY));
            }
        }
        if (velocityX != 0 || velocityY != 0) {
            postInvalidateOnAnimation();
        }
    }

    /** Gives the event to the item touch listener that took the gesture, or asks them in turn. */
    private boolean dispatchToOnItemTouchListeners(MotionEvent e) {
        int action = e.getActionMasked();
        if (mInterceptingOnItemTouchListener != null) {
            mInterceptingOnItemTouchListener.onTouchEvent(this, e);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mInterceptingOnItemTouchListener = null;
            }
            return true;
        }
        for (OnItemTouchListener listener : new ArrayList<>(mOnItemTouchListeners)) {
            if (listener.onInterceptTouchEvent(this, e) && action != MotionEvent.ACTION_CANCEL) {
                mInterceptingOnItemTouchListener = listener;
                return true;
            }
        }
        return false;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        for (OnItemTouchListener listener : mOnItemTouchListeners) {
            listener.onRequestDisallowInterceptTouchEvent(disallow);
        }
        super.requestDisallowInterceptTouchEvent(disallow);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (dispatchToOnItemTouchListeners(e)) {
            cancelScroll();
            return true;
        }
        if (mLayout == null) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setTouchStart(e, 0);
                if (mScrollState == SCROLL_STATE_SETTLING) {
                    // A touch during a fling catches the content.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                setTouchStart(e, e.getActionIndex());
                break;
            case MotionEvent.ACTION_MOVE: {
                int index = e.findPointerIndex(mScrollPointerId);
                if (index < 0) {
                    return false;
                }
                int x = (int) (e.getX(index) + 0.5f);
                int y = (int) (e.getY(index) + 0.5f);
                if (mScrollState != SCROLL_STATE_DRAGGING) {
                    boolean start = false;
                    if (mLayout.canScrollHorizontally() && Math.abs(x - mInitialTouchX) > mTouchSlop) {
                        mLastTouchX = x;
                        start = true;
                    }
                    if (mLayout.canScrollVertically() && Math.abs(y - mInitialTouchY) > mTouchSlop) {
                        mLastTouchY = y;
                        start = true;
                    }
                    if (start) {
                        setScrollState(SCROLL_STATE_DRAGGING);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                onPointerUp(e);
                break;
            case MotionEvent.ACTION_UP:
                mVelocityTracker.clear();
                break;
            case MotionEvent.ACTION_CANCEL:
                cancelScroll();
                break;
        }
        return mScrollState == SCROLL_STATE_DRAGGING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (dispatchToOnItemTouchListeners(e)) {
            cancelScroll();
            return true;
        }
        if (mLayout == null) {
            return false;
        }
        boolean canScrollHorizontally = mLayout.canScrollHorizontally();
        boolean canScrollVertically = mLayout.canScrollVertically();
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setTouchStart(e, 0);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                setTouchStart(e, e.getActionIndex());
                break;
            case MotionEvent.ACTION_MOVE: {
                int index = e.findPointerIndex(mScrollPointerId);
                if (index < 0) {
                    return false;
                }
                int x = (int) (e.getX(index) + 0.5f);
                int y = (int) (e.getY(index) + 0.5f);
                int dx = mLastTouchX - x;
                int dy = mLastTouchY - y;
                if (mScrollState != SCROLL_STATE_DRAGGING) {
                    boolean start = false;
                    if (canScrollHorizontally && Math.abs(dx) > mTouchSlop) {
                        dx = dx > 0 ? dx - mTouchSlop : dx + mTouchSlop;
                        start = true;
                    }
                    if (canScrollVertically && Math.abs(dy) > mTouchSlop) {
                        dy = dy > 0 ? dy - mTouchSlop : dy + mTouchSlop;
                        start = true;
                    }
                    if (start) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        setScrollState(SCROLL_STATE_DRAGGING);
                    }
                }
                if (mScrollState == SCROLL_STATE_DRAGGING) {
                    mLastTouchX = x;
                    mLastTouchY = y;
                    scrollByInternal(canScrollHorizontally ? dx : 0, canScrollVertically ? dy : 0, e);
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                onPointerUp(e);
                break;
            case MotionEvent.ACTION_UP: {
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                int velocityX = canScrollHorizontally ? (int) -mVelocityTracker.getXVelocity(mScrollPointerId) : 0;
                int velocityY = canScrollVertically ? (int) -mVelocityTracker.getYVelocity(mScrollPointerId) : 0;
                if (!((velocityX != 0 || velocityY != 0) && fling(velocityX, velocityY))) {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                mVelocityTracker.clear();
                releaseGlows();
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                cancelScroll();
                break;
        }
        return true;
    }

    private void setTouchStart(MotionEvent e, int index) {
        mScrollPointerId = e.getPointerId(index);
        mInitialTouchX = mLastTouchX = (int) (e.getX(index) + 0.5f);
        mInitialTouchY = mLastTouchY = (int) (e.getY(index) + 0.5f);
    }

    private void onPointerUp(MotionEvent e) {
        int index = e.getActionIndex();
        if (e.getPointerId(index) == mScrollPointerId) {
            // The scroll follows another finger from here.
            setTouchStart(e, index == 0 ? 1 : 0);
        }
    }

    private void cancelScroll() {
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
        }
        releaseGlows();
        setScrollState(SCROLL_STATE_IDLE);
    }

    /** Runs flings and smooth scrolls frame by frame, and the smooth scroller that steers them. */
    final class ViewFlinger implements Runnable {
        private int mLastFlingX;
        private int mLastFlingY;
        private Interpolator mInterpolator = QUINTIC_INTERPOLATOR;
        private OverScroller mOverScroller = new OverScroller(getContext(), QUINTIC_INTERPOLATOR);
        private boolean mRunning;
        private boolean mReschedule;

        @Override
        public void run() {
            if (mLayout == null) {
                stop();
                return;
            }
            mReschedule = false;
            mRunning = true;
            OverScroller scroller = mOverScroller;
            if (scroller.computeScrollOffset()) {
                int x = scroller.getCurrX();
                int y = scroller.getCurrY();
                int dx = x - mLastFlingX;
                int dy = y - mLastFlingY;
                mLastFlingX = x;
                mLastFlingY = y;
                int consumedX = 0;
                int consumedY = 0;
                if (mAdapter != null) {
                    consumePendingUpdates();
                    mInLayoutOrScroll = true;
                    if (dx != 0) {
                        consumedX = mLayout.scrollHorizontallyBy(dx, mRecycler, mState);
                    }
                    if (dy != 0) {
                        consumedY = mLayout.scrollVerticallyBy(dy, mRecycler, mState);
                    }
                    mInLayoutOrScroll = false;
                    SmoothScroller smoothScroller = mLayout.mSmoothScroller;
                    if (smoothScroller != null && smoothScroller.isRunning() && !smoothScroller.isPendingInitialRun()) {
                        smoothScroller.onAnimation(consumedX, consumedY);
                    }
                }
                if (consumedX != 0 || consumedY != 0) {
                    dispatchOnScrolled(consumedX, consumedY);
                    awakenScrollBars();
                    invalidate();
                }
                int unconsumedX = dx - consumedX;
                int unconsumedY = dy - consumedY;
                // Done when finished, or when each axis is finished or ran into an end.
                boolean done = scroller.isFinished()
                        || ((scroller.getCurrX() == scroller.getFinalX() || unconsumedX != 0)
                        && (scroller.getCurrY() == scroller.getFinalY() || unconsumedY != 0));
                SmoothScroller smoothScroller = mLayout != null ? mLayout.mSmoothScroller : null;
                if (done && (smoothScroller == null || !smoothScroller.isPendingInitialRun())) {
                    if (getOverScrollMode() != OVER_SCROLL_NEVER) {
                        int velocity = (int) scroller.getCurrVelocity();
                        absorbGlows(Integer.signum(unconsumedX) * velocity, Integer.signum(unconsumedY) * velocity);
                    }
                } else {
                    postOnAnimation();
                }
            }
            SmoothScroller smoothScroller = mLayout != null ? mLayout.mSmoothScroller : null;
            if (smoothScroller != null && smoothScroller.isPendingInitialRun()) {
                smoothScroller.onAnimation(0, 0);
            }
            mRunning = false;
            if (mReschedule) {
                postOnAnimation();
            } else {
                setScrollState(SCROLL_STATE_IDLE);
            }
        }

        void postOnAnimation() {
            if (mRunning) {
                mReschedule = true;
            } else {
                removeCallbacks(this);
                RecyclerView.this.postOnAnimation(this);
            }
        }

        void fling(int velocityX, int velocityY) {
            setScrollState(SCROLL_STATE_SETTLING);
            mLastFlingX = 0;
            mLastFlingY = 0;
            if (mInterpolator != QUINTIC_INTERPOLATOR) {
                mInterpolator = QUINTIC_INTERPOLATOR;
                mOverScroller = new OverScroller(getContext(), QUINTIC_INTERPOLATOR);
            }
            mOverScroller.fling(0, 0, velocityX, velocityY,
                    Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
            postOnAnimation();
        }

        void smoothScrollBy(int dx, int dy, int duration, Interpolator interpolator) {
            if (duration == UNDEFINED_DURATION) {
                duration = computeScrollDuration(dx, dy);
            }
            if (interpolator == null) {
                interpolator = QUINTIC_INTERPOLATOR;
            }
            if (mInterpolator != interpolator) {
                mInterpolator = interpolator;
                mOverScroller = new OverScroller(getContext(), interpolator);
            }
            mLastFlingX = 0;
            mLastFlingY = 0;
            setScrollState(SCROLL_STATE_SETTLING);
            mOverScroller.startScroll(0, 0, dx, dy, duration);
            postOnAnimation();
        }

        private int computeScrollDuration(int dx, int dy) {
            boolean horizontal = Math.abs(dx) > Math.abs(dy);
            int containerSize = Math.max(1, horizontal ? getWidth() : getHeight());
            float delta = horizontal ? Math.abs(dx) : Math.abs(dy);
            return Math.min((int) ((delta / containerSize + 1) * 300), MAX_SCROLL_DURATION);
        }

        void stop() {
            removeCallbacks(this);
            mOverScroller.abortAnimation();
        }
    }

    /** Turns adapter notifications into holder position changes and a layout. */
    private final class RecyclerViewDataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            for (int i = 0; i < getChildCount(); i++) {
                getChildViewHolderInt(getChildAt(i)).mFlags |= ViewHolder.FLAG_INVALID;
            }
            mDataSetChanged = true;
            onAdapterUpdate();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (int i = 0; i < getChildCount(); i++) {
                ViewHolder holder = getChildViewHolderInt(getChildAt(i));
                if (!holder.isRemoved() && holder.mPosition >= positionStart && holder.mPosition < positionStart + itemCount) {
                    holder.addChangePayload(payload);
                    holder.mFlags |= ViewHolder.FLAG_UPDATE;
                }
            }
            onAdapterUpdate();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            for (int i = 0; i < getChildCount(); i++) {
                ViewHolder holder = getChildViewHolderInt(getChildAt(i));
                if (!holder.isRemoved() && holder.mPosition >= positionStart) {
                    holder.offsetPosition(itemCount);
                }
            }
            mStructureChanged = true;
            onAdapterUpdate();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            for (int i = 0; i < getChildCount(); i++) {
                ViewHolder holder = getChildViewHolderInt(getChildAt(i));
                if (holder.isRemoved() || holder.mPosition < positionStart) {
                    continue;
                }
                if (holder.mPosition >= positionStart + itemCount) {
                    holder.offsetPosition(-itemCount);
                } else {
                    holder.offsetPosition(0);
                    holder.mPosition = NO_POSITION;
                    holder.mFlags |= ViewHolder.FLAG_REMOVED;
                }
            }
            mStructureChanged = true;
            onAdapterUpdate();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            for (int i = 0; i < getChildCount(); i++) {
                ViewHolder holder = getChildViewHolderInt(getChildAt(i));
                int position = holder.mPosition;
                if (holder.isRemoved()) {
                    continue;
                }
                if (position == fromPosition) {
                    holder.offsetPosition(toPosition - fromPosition);
                } else if (fromPosition < toPosition && position > fromPosition && position <= toPosition) {
                    holder.offsetPosition(-1);
                } else if (fromPosition > toPosition && position >= toPosition && position < fromPosition) {
                    holder.offsetPosition(1);
                }
            }
            mStructureChanged = true;
            onAdapterUpdate();
        }

        private void onAdapterUpdate() {
            mAdapterUpdatePending = true;
            if (mHasFixedSize && mIsAttached && mFirstLayoutComplete) {
                removeCallbacks(mUpdateChildViewsRunnable);
                postOnAnimation(mUpdateChildViewsRunnable);
            } else {
                requestLayout();
            }
        }
    }

    /** Gives the holders for positions: those already laid out, then the pool's, then new ones. */
    public final class Recycler {
        final ArrayList<ViewHolder> mAttachedScrap = new ArrayList<>();
        RecycledViewPool mRecyclerPool;

        /** The view bound to an adapter position, ready for the layout manager to add. */
        public View getViewForPosition(int position) {
            int itemCount = mState.getItemCount();
            if (position < 0 || position >= itemCount) {
                throw new IndexOutOfBoundsException("Invalid item position " + position + ". Item count:" + itemCount);
            }
            int type = mAdapter.getItemViewType(position);
            boolean stableIds = mAdapter.hasStableIds();
            long id = stableIds ? mAdapter.getItemId(position) : NO_ID;
            ViewHolder holder = null;
            for (int i = 0; i < mAttachedScrap.size(); i++) {
                ViewHolder scrap = mAttachedScrap.get(i);
                if (!scrap.isRemoved() && scrap.mItemViewType == type
                        && (stableIds ? scrap.mItemId == id : scrap.mPosition == position)) {
                    holder = mAttachedScrap.remove(i);
                    break;
                }
            }
            if (holder == null) {
                holder = getRecycledViewPool().getRecycledView(type);
            }
            if (holder == null) {
                holder = mAdapter.createViewHolder(RecyclerView.this, type);
            }
            if ((holder.mFlags & ViewHolder.FLAG_BOUND) == 0
                    || (holder.mFlags & (ViewHolder.FLAG_UPDATE | ViewHolder.FLAG_INVALID)) != 0) {
                mAdapter.bindViewHolder(holder, position);
            } else {
                holder.mPosition = position;
            }
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            LayoutParams recyclerParams;
            if (params == null) {
                recyclerParams = mLayout.generateDefaultLayoutParams();
            } else if (!(params instanceof LayoutParams) || !mLayout.checkLayoutParams((LayoutParams) params)) {
                recyclerParams = mLayout.generateLayoutParams(params);
            } else {
                recyclerParams = (LayoutParams) params;
            }
            if (recyclerParams != params) {
                holder.itemView.setLayoutParams(recyclerParams);
            }
            recyclerParams.mViewHolder = holder;
            return holder.itemView;
        }

        /** Sends a view the layout manager no longer shows to the pool. */
        public void recycleView(View view) {
            ViewHolder holder = getChildViewHolderInt(view);
            if ((holder.mFlags & ViewHolder.FLAG_TMP_DETACHED) != 0) {
                holder.mFlags &= ~ViewHolder.FLAG_TMP_DETACHED;
                removeDetachedView(view, false);
            }
            mAttachedScrap.remove(holder);
            recycleViewHolderInternal(holder);
        }

        void recycleViewHolderInternal(ViewHolder holder) {
            if (mItemAnimator != null) {
                mItemAnimator.endAnimation(holder);
            }
            if (mAdapter != null) {
                mAdapter.onViewRecycled(holder);
            }
            getRecycledViewPool().putRecycledView(holder);
        }

        RecycledViewPool getRecycledViewPool() {
            if (mRecyclerPool == null) {
                mRecyclerPool = new RecycledViewPool();
            }
            return mRecyclerPool;
        }
    }

    /** Spare holders by view type, each type keeping up to its maximum (5 unless set). */
    public static class RecycledViewPool {
        private static final int DEFAULT_MAX_SCRAP = 5;
        private final SparseArray<ArrayList<ViewHolder>> mScrap = new SparseArray<>();
        private final SparseIntArray mMaxScrap = new SparseIntArray();

        public void setMaxRecycledViews(int viewType, int max) {
            mMaxScrap.put(viewType, max);
            ArrayList<ViewHolder> scrap = mScrap.get(viewType);
            while (scrap != null && scrap.size() > max) {
                scrap.remove(scrap.size() - 1);
            }
        }

        /** A spare holder of a view type, or null when there is none. */
        public ViewHolder getRecycledView(int viewType) {
            ArrayList<ViewHolder> scrap = mScrap.get(viewType);
            return scrap != null && !scrap.isEmpty() ? scrap.remove(scrap.size() - 1) : null;
        }

        /** Keeps a holder, reset, unless its type already has as many as allowed. */
        public void putRecycledView(ViewHolder holder) {
            int viewType = holder.getItemViewType();
            ArrayList<ViewHolder> scrap = mScrap.get(viewType);
            if (scrap == null) {
                scrap = new ArrayList<>();
                mScrap.put(viewType, scrap);
            }
            if (scrap.size() >= mMaxScrap.get(viewType, DEFAULT_MAX_SCRAP)) {
                return;
            }
            holder.resetInternal();
            scrap.add(holder);
        }

        /** Drops every spare holder. */
        public void clear() {
            mScrap.clear();
        }
    }

    /** What the layout manager and decorations read about the current layout. */
    public static class State {
        private final RecyclerView mRecyclerView;

        State(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
        }

        /** The number of items the adapter has. */
        public int getItemCount() {
            return mRecyclerView.mAdapter != null ? mRecyclerView.mAdapter.getItemCount() : 0;
        }
    }

    /** Provides the items: creates and binds their holders and tells of changes to them. */
    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<AdapterDataObserver> mObservers = new ArrayList<>();
        private boolean mHasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /** Binds with the payloads of partial changes (empty for a full bind). */
        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        /** With stable ids, a holder follows its item's id rather than its position. */
        public void setHasStableIds(boolean hasStableIds) {
            mHasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return mHasStableIds;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created. Ensure that you are not"
                        + " passing 'true' to the attachToRoot parameter of LayoutInflater.inflate(..., boolean attachToRoot)");
            }
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            if (mHasStableIds) {
                holder.mItemId = getItemId(position);
            }
            boolean full = (holder.mFlags & ViewHolder.FLAG_BOUND) == 0
                    || (holder.mFlags & (ViewHolder.FLAG_INVALID | ViewHolder.FLAG_FULL_UPDATE)) != 0
                    || holder.mPayloads.isEmpty();
            List<Object> payloads = full ? Collections.emptyList() : new ArrayList<>(holder.mPayloads);
            holder.mPayloads.clear();
            holder.mFlags = (holder.mFlags & ~(ViewHolder.FLAG_UPDATE | ViewHolder.FLAG_INVALID | ViewHolder.FLAG_FULL_UPDATE))
                    | ViewHolder.FLAG_BOUND;
            onBindViewHolder(holder, position, payloads);
        }

        /** Called when a holder goes to the pool. */
        public void onViewRecycled(VH holder) {
        }

        /** Called when a holder's view joins the RecyclerView's children. */
        public void onViewAttachedToWindow(VH holder) {
        }

        /** Called when a holder's view leaves the RecyclerView's children. */
        public void onViewDetachedFromWindow(VH holder) {
        }

        /** Called when a RecyclerView starts using this adapter. */
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        /** Called when a RecyclerView stops using this adapter. */
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            mObservers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservers.remove(observer);
        }

        /** Every item may have changed: all are bound again, without animation. */
        public final void notifyDataSetChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeInserted(positionStart, itemCount);
            }
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeRemoved(positionStart, itemCount);
            }
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }
    }

    /** Receives an adapter's change notifications. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    /** One item's view and its place in the adapter. */
    public abstract static class ViewHolder {
        static final int FLAG_BOUND = 1;
        static final int FLAG_UPDATE = 1 << 1;
        static final int FLAG_INVALID = 1 << 2;
        static final int FLAG_REMOVED = 1 << 3;
        static final int FLAG_TMP_DETACHED = 1 << 4;
        static final int FLAG_FULL_UPDATE = 1 << 5;
        static final int FLAG_ANIMATING_OUT = 1 << 6;

        public final View itemView;
        int mPosition = NO_POSITION;
        // The position at the last layout, kept while adapter changes wait to be laid out.
        int mOldPosition = NO_POSITION;
        long mItemId = NO_ID;
        int mItemViewType = INVALID_TYPE;
        int mFlags;
        final ArrayList<Object> mPayloads = new ArrayList<>();

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /** Same as getBindingAdapterPosition. */
        public final int getAdapterPosition() {
            return getBindingAdapterPosition();
        }

        /** The item's position in the adapter, or NO_POSITION when it was removed or the data set changed. */
        public final int getBindingAdapterPosition() {
            return (mFlags & (FLAG_REMOVED | FLAG_INVALID)) != 0 ? NO_POSITION : mPosition;
        }

        /** The position the holder is laid out at. */
        public final int getLayoutPosition() {
            return mPosition;
        }

        public final long getItemId() {
            return mItemId;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        boolean isRemoved() {
            return (mFlags & FLAG_REMOVED) != 0;
        }

        void offsetPosition(int offset) {
            if (mOldPosition == NO_POSITION) {
                mOldPosition = mPosition;
            }
            mPosition += offset;
        }

        void addChangePayload(Object payload) {
            if (payload == null) {
                mFlags |= FLAG_FULL_UPDATE;
            } else if ((mFlags & FLAG_FULL_UPDATE) == 0) {
                mPayloads.add(payload);
            }
        }

        void resetInternal() {
            mFlags = 0;
            mPosition = NO_POSITION;
            mOldPosition = NO_POSITION;
            mItemId = NO_ID;
            mPayloads.clear();
        }

        @Override
        public String toString() {
            return "ViewHolder{" + Integer.toHexString(hashCode()) + " position=" + mPosition + " id=" + mItemId + "}";
        }
    }

    /** The layout params of the RecyclerView's children; they carry the child's holder. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        ViewHolder mViewHolder;
        final Rect mDecorInsets = new Rect();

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

        /** The position the child is laid out at. */
        public int getViewLayoutPosition() {
            return mViewHolder.getLayoutPosition();
        }
    }

    /**
     * Places the RecyclerView's children: subclasses lay the items out in onLayoutChildren and
     * scroll them, with the helpers here to add, measure, place and recycle child views.
     */
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
        SmoothScroller mSmoothScroller;
        private int mWidth;
        private int mHeight;
        private int mWidthMode;
        private int mHeightMode;

        void setRecyclerView(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
            if (recyclerView == null) {
                mWidth = 0;
                mHeight = 0;
            } else {
                setExactMeasureSpecsFrom(recyclerView);
            }
        }

        void setMeasureSpecs(int widthSpec, int heightSpec) {
            mWidthMode = View.MeasureSpec.getMode(widthSpec);
            mWidth = mWidthMode == View.MeasureSpec.UNSPECIFIED ? 0 : View.MeasureSpec.getSize(widthSpec);
            mHeightMode = View.MeasureSpec.getMode(heightSpec);
            mHeight = mHeightMode == View.MeasureSpec.UNSPECIFIED ? 0 : View.MeasureSpec.getSize(heightSpec);
        }

        void setExactMeasureSpecsFrom(RecyclerView recyclerView) {
            setMeasureSpecs(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), View.MeasureSpec.EXACTLY));
        }

        public abstract LayoutParams generateDefaultLayoutParams();

        public LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
            return params instanceof ViewGroup.MarginLayoutParams
                    ? new LayoutParams((ViewGroup.MarginLayoutParams) params) : new LayoutParams(params);
        }

        public LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
            return new LayoutParams(c, attrs);
        }

        public boolean checkLayoutParams(LayoutParams params) {
            return params != null;
        }

        /** Lays the items out; this base shows none and recycles any children. */
        public void onLayoutChildren(Recycler recycler, State state) {
            removeAndRecycleAllViews(recycler);
        }

        /** Told after each layout pass. */
        public void onLayoutCompleted(State state) {
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        /** Scrolls the children by dx and returns the distance scrolled; this base does not scroll. */
        public int scrollHorizontallyBy(int dx, Recycler recycler, State state) {
            return 0;
        }

        /** Scrolls the children by dy and returns the distance scrolled; this base does not scroll. */
        public int scrollVerticallyBy(int dy, Recycler recycler, State state) {
            return 0;
        }

        /** Brings a position into view on the next layout; this base does not scroll, so it stays. */
        public void scrollToPosition(int position) {
        }

        /** Scrolls to a position with an animation; this base does not scroll, so it stays. */
        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
        }

        /** Starts a smooth scroller, stopping the one running. */
        public void startSmoothScroll(SmoothScroller smoothScroller) {
            if (mSmoothScroller != null && smoothScroller != mSmoothScroller && mSmoothScroller.isRunning()) {
                mSmoothScroller.stop();
            }
            mSmoothScroller = smoothScroller;
            smoothScroller.start(mRecyclerView, this);
        }

        /** Called when the RecyclerView's scroll state changes. */
        public void onScrollStateChanged(int state) {
        }

        /** Called when the RecyclerView leaves the window or this manager is replaced. */
        public void onDetachedFromWindow(RecyclerView view, Recycler recycler) {
        }

        public int computeHorizontalScrollOffset(State state) {
            return 0;
        }

        public int computeHorizontalScrollExtent(State state) {
            return 0;
        }

        public int computeHorizontalScrollRange(State state) {
            return 0;
        }

        public int computeVerticalScrollOffset(State state) {
            return 0;
        }

        public int computeVerticalScrollExtent(State state) {
            return 0;
        }

        public int computeVerticalScrollRange(State state) {
            return 0;
        }

        public void requestLayout() {
            if (mRecyclerView != null) {
                mRecyclerView.requestLayout();
            }
        }

        public int getChildCount() {
            return mRecyclerView != null ? mRecyclerView.getChildCount() : 0;
        }

        public View getChildAt(int index) {
            return mRecyclerView != null ? mRecyclerView.getChildAt(index) : null;
        }

        /** The number of items in the adapter. */
        public int getItemCount() {
            Adapter adapter = mRecyclerView != null ? mRecyclerView.mAdapter : null;
            return adapter != null ? adapter.getItemCount() : 0;
        }

        /** The adapter position a child is laid out at. */
        public int getPosition(View view) {
            return ((LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        }

        /** The child showing an adapter position, or null. */
        public View findViewByPosition(int position) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                ViewHolder holder = getChildViewHolderInt(child);
                if (holder != null && holder.getLayoutPosition() == position && !holder.isRemoved()) {
                    return child;
                }
            }
            return null;
        }

        public void addView(View child) {
            addView(child, -1);
        }

        /** Adds a view from the recycler as a child at an index (-1 for the end). */
        public void addView(View child, int index) {
            ViewHolder holder = getChildViewHolderInt(child);
            if ((holder.mFlags & ViewHolder.FLAG_TMP_DETACHED) != 0) {
                holder.mFlags &= ~ViewHolder.FLAG_TMP_DETACHED;
                mRecyclerView.attachViewToParent(child, index, child.getLayoutParams());
            } else {
                mRecyclerView.addViewInLayout(child, index, child.getLayoutParams(), true);
            }
        }

        /** Detaches every child into the recycler's scrap, to be taken back by position. */
        public void detachAndScrapAttachedViews(Recycler recycler) {
            for (int i = getChildCount() - 1; i >= 0; i--) {
                ViewHolder holder = getChildViewHolderInt(getChildAt(i));
                mRecyclerView.detachViewFromParent(i);
                holder.mFlags |= ViewHolder.FLAG_TMP_DETACHED;
                recycler.mAttachedScrap.add(holder);
            }
        }

        public void removeAndRecycleView(View child, Recycler recycler) {
            mRecyclerView.removeViewInLayout(child);
            recycler.recycleView(child);
        }

        public void removeAndRecycleAllViews(Recycler recycler) {
            for (int i = getChildCount() - 1; i >= 0; i--) {
                removeAndRecycleView(getChildAt(i), recycler);
            }
        }

        /** Measures a child with its margins, the decorations' offsets and the space already used. */
        public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            Rect insets = mRecyclerView.getItemDecorInsetsForChild(child);
            widthUsed += insets.left + insets.right;
            heightUsed += insets.top + insets.bottom;
            int widthSpec = getChildMeasureSpec(getWidth(), getWidthMode(),
                    getPaddingLeft() + getPaddingRight() + params.leftMargin + params.rightMargin + widthUsed,
                    params.width, canScrollHorizontally());
            int heightSpec = getChildMeasureSpec(getHeight(), getHeightMode(),
                    getPaddingTop() + getPaddingBottom() + params.topMargin + params.bottomMargin + heightUsed,
                    params.height, canScrollVertically());
            child.measure(widthSpec, heightSpec);
        }

        /**
         * The measure spec of a child dimension in a parent's space; along a scrolling axis a
         * wrapped child is unbounded.
         */
        public static int getChildMeasureSpec(int parentSize, int parentMode, int padding, int childDimension,
                boolean canScroll) {
            int size = Math.max(0, parentSize - padding);
            if (childDimension >= 0) {
                return View.MeasureSpec.makeMeasureSpec(childDimension, View.MeasureSpec.EXACTLY);
            }
            if (canScroll) {
                if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT && parentMode != View.MeasureSpec.UNSPECIFIED) {
                    return View.MeasureSpec.makeMeasureSpec(size, parentMode);
                }
                return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            }
            if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) {
                return View.MeasureSpec.makeMeasureSpec(size, parentMode);
            }
            return View.MeasureSpec.makeMeasureSpec(size,
                    parentMode == View.MeasureSpec.UNSPECIFIED ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.AT_MOST);
        }

        /** Places a child in a box that includes its margins and the decorations' offsets. */
        public void layoutDecoratedWithMargins(View child, int left, int top, int right, int bottom) {
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            Rect insets = params.mDecorInsets;
            child.layout(left + insets.left + params.leftMargin, top + insets.top + params.topMargin,
                    right - insets.right - params.rightMargin, bottom - insets.bottom - params.bottomMargin);
        }

        public int getDecoratedMeasuredWidth(View child) {
            Rect insets = ((LayoutParams) child.getLayoutParams()).mDecorInsets;
            return child.getMeasuredWidth() + insets.left + insets.right;
        }

        public int getDecoratedMeasuredHeight(View child) {
            Rect insets = ((LayoutParams) child.getLayoutParams()).mDecorInsets;
            return child.getMeasuredHeight() + insets.top + insets.bottom;
        }

        public int getDecoratedLeft(View child) {
            return child.getLeft() - ((LayoutParams) child.getLayoutParams()).mDecorInsets.left;
        }

        public int getDecoratedTop(View child) {
            return child.getTop() - ((LayoutParams) child.getLayoutParams()).mDecorInsets.top;
        }

        public int getDecoratedRight(View child) {
            return child.getRight() + ((LayoutParams) child.getLayoutParams()).mDecorInsets.right;
        }

        public int getDecoratedBottom(View child) {
            return child.getBottom() + ((LayoutParams) child.getLayoutParams()).mDecorInsets.bottom;
        }

        public void offsetChildrenHorizontal(int dx) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).offsetLeftAndRight(dx);
            }
        }

        public void offsetChildrenVertical(int dy) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).offsetTopAndBottom(dy);
            }
        }

        public int getWidth() {
            return mWidth;
        }

        public int getHeight() {
            return mHeight;
        }

        public int getWidthMode() {
            return mWidthMode;
        }

        public int getHeightMode() {
            return mHeightMode;
        }

        public int getPaddingLeft() {
            return mRecyclerView != null ? mRecyclerView.getPaddingLeft() : 0;
        }

        public int getPaddingTop() {
            return mRecyclerView != null ? mRecyclerView.getPaddingTop() : 0;
        }

        public int getPaddingRight() {
            return mRecyclerView != null ? mRecyclerView.getPaddingRight() : 0;
        }

        public int getPaddingBottom() {
            return mRecyclerView != null ? mRecyclerView.getPaddingBottom() : 0;
        }

        public int getPaddingStart() {
            return mRecyclerView != null ? mRecyclerView.getPaddingStart() : 0;
        }

        public int getLayoutDirection() {
            return mRecyclerView != null ? mRecyclerView.getLayoutDirection() : View.LAYOUT_DIRECTION_LTR;
        }

        public boolean getClipToPadding() {
            return mRecyclerView != null && mRecyclerView.getClipToPadding();
        }
    }

    /** Adds offsets around items and draws under or over them. */
    public abstract static class ItemDecoration {
        /** Draws under the children. */
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        /** Draws over the children. */
        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }

        /** Sets the space to leave on each side of an item's view; none by default. */
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /** Makes the edge effects shown when a scroll runs into an edge. */
    public static class EdgeEffectFactory {
        public static final int DIRECTION_LEFT = 0;
        public static final int DIRECTION_TOP = 1;
        public static final int DIRECTION_RIGHT = 2;
        public static final int DIRECTION_BOTTOM = 3;

        protected EdgeEffect createEdgeEffect(RecyclerView view, int direction) {
            return new EdgeEffect(view.getContext());
        }
    }

    /**
     * Animates the items a layout inserted, removed or moved; each animation ends with
     * dispatchAnimationFinished.
     */
    public abstract static class ItemAnimator {
        interface ItemAnimatorListener {
            void onAnimationFinished(ViewHolder holder);
        }

        ItemAnimatorListener mListener;
        private long mAddDuration = 120;
        private long mRemoveDuration = 120;
        private long mMoveDuration = 250;

        /** Queues the fade-in of a new item's view; returns whether it will animate. */
        public abstract boolean animateAdd(ViewHolder holder);

        /** Queues the fade-out of a removed item's view; returns whether it will animate. */
        public abstract boolean animateRemove(ViewHolder holder);

        /** Queues the slide of a view from its old place to its new one; returns whether it will animate. */
        public abstract boolean animateMove(ViewHolder holder, int fromX, int fromY, int toX, int toY);

        /** Starts the queued animations. */
        public abstract void runPendingAnimations();

        /** Ends a holder's animation at once. */
        public abstract void endAnimation(ViewHolder holder);

        /** Ends every animation at once. */
        public abstract void endAnimations();

        public abstract boolean isRunning();

        public final void dispatchAnimationFinished(ViewHolder holder) {
            if (mListener != null) {
                mListener.onAnimationFinished(holder);
            }
        }

        public long getAddDuration() {
            return mAddDuration;
        }

        public void setAddDuration(long addDuration) {
            mAddDuration = addDuration;
        }

        public long getRemoveDuration() {
            return mRemoveDuration;
        }

        public void setRemoveDuration(long removeDuration) {
            mRemoveDuration = removeDuration;
        }

        public long getMoveDuration() {
            return mMoveDuration;
        }

        public void setMoveDuration(long moveDuration) {
            mMoveDuration = moveDuration;
        }
    }

    /** Hears scrolls of a RecyclerView. */
    public abstract static class OnScrollListener {
        /** Called when the scroll state changes (idle, dragging, settling). */
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        /** Called after the content scrolled by dx, dy (0, 0 after a layout changed the items in view). */
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Takes a fling over; returns whether it did. */
    public abstract static class OnFlingListener {
        public abstract boolean onFling(int velocityX, int velocityY);
    }

    /** Sees touch events before the RecyclerView scrolls with them, and may take the gesture. */
    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    /**
     * Scrolls to a target position with an animation: it seeks the target frame by frame and
     * settles once the target's view is laid out.
     */
    public abstract static class SmoothScroller {
        private int mTargetPosition = NO_POSITION;
        private RecyclerView mRecyclerView;
        private LayoutManager mLayoutManager;
        private boolean mPendingInitialRun;
        private boolean mRunning;
        private final Action mRecyclingAction = new Action(0, 0);

        public void setTargetPosition(int targetPosition) {
            mTargetPosition = targetPosition;
        }

        public int getTargetPosition() {
            return mTargetPosition;
        }

        public LayoutManager getLayoutManager() {
            return mLayoutManager;
        }

        public boolean isRunning() {
            return mRunning;
        }

        public boolean isPendingInitialRun() {
            return mPendingInitialRun;
        }

        /** The direction of the target from the items in view, from the layout manager. */
        public PointF computeScrollVectorForPosition(int targetPosition) {
            LayoutManager layoutManager = getLayoutManager();
            return layoutManager instanceof ScrollVectorProvider
                    ? ((ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(targetPosition) : null;
        }

        void start(RecyclerView recyclerView, LayoutManager layoutManager) {
            recyclerView.mViewFlinger.stop();
            if (mTargetPosition == NO_POSITION) {
                throw new IllegalArgumentException("Invalid target position");
            }
            mRecyclerView = recyclerView;
            mLayoutManager = layoutManager;
            mRunning = true;
            mPendingInitialRun = true;
            onStart();
            recyclerView.mViewFlinger.postOnAnimation();
        }

        protected final void stop() {
            if (!mRunning) {
                return;
            }
            mRunning = false;
            onStop();
            mTargetPosition = NO_POSITION;
            if (mLayoutManager.mSmoothScroller == this) {
                mLayoutManager.mSmoothScroller = null;
            }
            mRecyclerView = null;
            mLayoutManager = null;
        }

        /** One frame: settles on the target when it is in view, else takes another seek step. */
        void onAnimation(int dx, int dy) {
            RecyclerView recyclerView = mRecyclerView;
            mPendingInitialRun = false;
            int itemCount = recyclerView != null ? recyclerView.mState.getItemCount() : 0;
            if (mTargetPosition == NO_POSITION || itemCount == 0) {
                stop();
                return;
            }
            if (mTargetPosition >= itemCount) {
                mTargetPosition = itemCount - 1;
            }
            View target = findViewByPosition(mTargetPosition);
            if (target != null) {
                onTargetFound(target, recyclerView.mState, mRecyclingAction);
                mRecyclingAction.runIfNecessary(recyclerView);
                stop();
                return;
            }
            onSeekTargetStep(dx, dy, recyclerView.mState, mRecyclingAction);
            mRecyclingAction.runIfNecessary(recyclerView);
        }

        public int getChildCount() {
            return mLayoutManager != null ? mLayoutManager.getChildCount() : 0;
        }

        public View findViewByPosition(int position) {
            return mLayoutManager != null ? mLayoutManager.findViewByPosition(position) : null;
        }

        protected abstract void onStart();

        protected abstract void onStop();

        /** Called each frame while the target is not in view, with the distance just scrolled. */
        protected abstract void onSeekTargetStep(int dx, int dy, State state, Action action);

        /** Called once the target's view is laid out; sets the action that settles on it. */
        protected abstract void onTargetFound(View targetView, State state, Action action);

        /** The next scroll a smooth scroller asks for. */
        public static class Action {
            public static final int UNDEFINED_DURATION = RecyclerView.UNDEFINED_DURATION;
            private int mDx;
            private int mDy;
            private int mDuration = UNDEFINED_DURATION;
            private Interpolator mInterpolator;
            private boolean mChanged;

            public Action(int dx, int dy) {
                mDx = dx;
                mDy = dy;
            }

            public void update(int dx, int dy, int duration, Interpolator interpolator) {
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
