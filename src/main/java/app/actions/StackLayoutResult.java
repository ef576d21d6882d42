package app.actions;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A widget stack's layout: the manager its RecyclerView lays out with, and the one to read its
 * current page from.
 */
public final class StackLayoutResult {
    public final RecyclerView.LayoutManager recyclerLayout;
    /**
     * May be the same manager as recyclerLayout; nothing here requires them to differ.
     */
    public final RecyclerView.LayoutManager layoutManager;

    public StackLayoutResult(RecyclerView.LayoutManager recyclerLayout, RecyclerView.LayoutManager layoutManager) {
        this.recyclerLayout = recyclerLayout;
        this.layoutManager = layoutManager;
    }
}
