package app.actions;

/**
 * The home list's entry for the widget stack, which shows the item store's widgets after the tiles.
 */
public final class WidgetStackItem extends ViewType implements ViewItem {
    public static final int TYPE = 54;

    public WidgetStackItem() {
        super(TYPE);
    }

    /**
     * Not used: a stack is bound by its own holder (WidgetStackViewHolder.bind), not a tile's.
     */
    @Override
    public final void bindViewHolder(KoinViewHolder holder) {
    }

    @Override
    public final boolean isFullSpan() {
        // Spans every column, so the stack is not squeezed into one tile's cell.
        return true;
    }
}
