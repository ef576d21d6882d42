package app.actions;

/**
 * Holds the item whose state a screen shows.
 */
public final class ItemStateHolder {
    public final ItemInfo state;

    /**
     * The reference is final, but the item's own fields can still change.
     */
    public ItemStateHolder(ItemInfo state) {
        this.state = state;
    }
}
