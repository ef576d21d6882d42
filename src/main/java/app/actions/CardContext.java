package app.actions;

/**
 * What cards and item lists are built in: the card factory, the item store, and the icon
 * pack that the items' icons are looked up in.
 */
public final class CardContext {
    public final Object factory;
    public final ItemStore store;
    public final PackLoader pack;

    public CardContext(Object factory, ItemStore store, PackLoader pack) {
        this.factory = factory;
        this.store = store;
        this.pack = pack;
    }

    /**
     * The icon pack's drawable for the item, or FALLBACK when the pack has none.
     */
    public final Object resolveItem(ItemInfo item) {
        // A component missing from the mapping and one mapped to null both give FALLBACK.
        String drawable = this.pack.mapping.get(item.component);
        return drawable == null ? IconPackConstants.FALLBACK : drawable;
    }
}
