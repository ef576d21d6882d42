package app.actions;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets tiles be dragged to another place of the home list, which puts the list in editing.
 */
public final class TileTouchHelper extends ItemTouchHelper {
    public TileTouchHelper(TileAdapter source) {
        // Drags are allowed in all four directions; the swipe flags are 0, so a tile cannot be
        // swiped away.
        super(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder dragged, RecyclerView.ViewHolder target) {
                // Returning true tells ItemTouchHelper the move happened, so it goes on following
                // the drag from the new place.
                source.move(dragged.getAdapterPosition(), target.getAdapterPosition());
                return true;
            }
        });
    }

    public final void attachTo(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
