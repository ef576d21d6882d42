package app.actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the launcher's list holders. A holder that binds an item itself (a widget stack)
 * overrides bind and unbind; the adapter unbinds a holder when it recycles it.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * bind and unbind default to nothing; a subclass that overrides bind must undo it in unbind
     * before the holder is reused.
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** Shows the item; tiles are bound by their item (ViewType.bindViewHolder) instead. */
    public void bind(ViewItem item) {
    }

    /** Lets go of what bind took on; a holder that took nothing has nothing to do. */
    public void unbind() {
    }
}
