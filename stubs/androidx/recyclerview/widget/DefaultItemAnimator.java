package androidx.recyclerview.widget;

/**
 * Stand-in for androidx's DefaultItemAnimator: it tells the durations of item changes; this
 * RecyclerView stand-in lays changes out without animating them.
 */
public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
