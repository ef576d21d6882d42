package app.actions;

/**
 * What cards and item lists are built in: the card factory, the item store, and the icon
 * pack that the items' icons are looked up in.
 */
public final class CoroutineScope3 {
    public final Object host;
    public final ItemStore config;
    public final PackLoader pack;

    public CoroutineScope3(Object host, ItemStore config, PackLoader pack) {
        this.host = host;
        this.config = config;
        this.pack = pack;
    }

    /**
     * The icon pack's drawable for the item, or FALLBACK when the pack has none.
     */
    public final Object resolveItem(ItemInfo item) {
        String drawable = this.pack.mapping.get(item.component);
        return drawable == null ? CoroutineConstants.FALLBACK : drawable;
    }
}
