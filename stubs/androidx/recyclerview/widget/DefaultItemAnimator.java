package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

/**
 * Stand-in for androidx's DefaultItemAnimator: removed items fade out, then moved items slide to
 * their new places, then new items fade in, each phase taking its duration.
 */
public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
    private final ArrayList<RecyclerView.ViewHolder> mPendingRemovals = new ArrayList<>();
    private final ArrayList<RecyclerView.ViewHolder> mPendingMoves = new ArrayList<>();
    private final ArrayList<RecyclerView.ViewHolder> mPendingAdditions = new ArrayList<>();
    private final ArrayList<RecyclerView.ViewHolder> mRunning = new ArrayList<>();

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        mPendingRemovals.add(holder);
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        holder.itemView.setAlpha(0f);
        mPendingAdditions.add(holder);
        return true;
    }

    /** Puts the view back where it was drawn (its translation counted) and slides it from there. */
    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        int deltaX = toX - (fromX + (int) view.getTranslationX());
        int deltaY = toY - (fromY + (int) view.getTranslationY());
        endAnimation(holder);
        if (deltaX == 0 && deltaY == 0) {
            dispatchAnimationFinished(holder);
            return false;
        }
        view.setTranslationX(-deltaX);
        view.setTranslationY(-deltaY);
        mPendingMoves.add(holder);
        return true;
    }

    @Override
    public void runPendingAnimations() {
        long removeDelay = mPendingRemovals.isEmpty() ? 0 : getRemoveDuration();
        long addDelay = removeDelay + (mPendingMoves.isEmpty() ? 0 : getMoveDuration());
        for (RecyclerView.ViewHolder holder : mPendingRemovals) {
            start(holder, holder.itemView.animate().alpha(0f), 0, getRemoveDuration());
        }
        for (RecyclerView.ViewHolder holder : mPendingMoves) {
            start(holder, holder.itemView.animate().translationX(0f).translationY(0f), removeDelay, getMoveDuration());
        }
        for (RecyclerView.ViewHolder holder : mPendingAdditions) {
            start(holder, holder.itemView.animate().alpha(1f), addDelay, getAddDuration());
        }
        mPendingRemovals.clear();
        mPendingMoves.clear();
        mPendingAdditions.clear();
    }

    private void start(RecyclerView.ViewHolder holder, ViewPropertyAnimator animation, long delay, long duration) {
        mRunning.add(holder);
        animation.setStartDelay(delay).setDuration(duration).withEndAction(() -> {
            if (mRunning.remove(holder)) {
                reset(holder.itemView);
                dispatchAnimationFinished(holder);
            }
        }).start();
    }

    private static void reset(View view) {
        view.setAlpha(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        boolean queued = mPendingRemovals.remove(holder) | mPendingMoves.remove(holder) | mPendingAdditions.remove(holder);
        boolean running = mRunning.remove(holder);
        if (running) {
            holder.itemView.animate().cancel();
        }
        if (queued || running) {
            reset(holder.itemView);
            dispatchAnimationFinished(holder);
        }
    }

    @Override
    public void endAnimations() {
        ArrayList<RecyclerView.ViewHolder> all = new ArrayList<>(mRunning);
        all.addAll(mPendingRemovals);
        all.addAll(mPendingMoves);
        all.addAll(mPendingAdditions);
        for (RecyclerView.ViewHolder holder : all) {
            endAnimation(holder);
        }
    }

    @Override
    public boolean isRunning() {
        return !mPendingRemovals.isEmpty() || !mPendingMoves.isEmpty() || !mPendingAdditions.isEmpty() || !mRunning.isEmpty();
    }
}
