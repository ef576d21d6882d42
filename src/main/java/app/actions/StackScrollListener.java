package app.actions;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the position of the widget a stack comes to rest on, so that the stack shows it again
 * when it is bound anew. The kind is 0 for the widget stack's listener.
 */
public final class StackScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final WidgetStackViewHolder holder;
    public final WidgetStackAdapter adapter;

    public StackScrollListener(int kind, WidgetStackViewHolder holder, WidgetStackAdapter adapter) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Saves only once scrolling stops, so a drag or fling in progress records no passing page.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // holder.layoutManager must be a PositionedLayoutManager, or the cast throws.
            this.adapter.position = ((PositionedLayoutManager) this.holder.layoutManager).getCurrentPosition();
        }
    }
}
