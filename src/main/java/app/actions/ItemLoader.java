package app.actions;

import android.graphics.drawable.Drawable;

/**
 * Gives items their icons out of an icon pack.
 */
public final class ItemLoader {
    public final PackLoader pack;
    public final IconCache cache;

    public ItemLoader(PackLoader pack, IconCache cache) {
        this.pack = pack;
        this.cache = cache;
    }

    /**
     * The pack's icon for the item, read anew with refresh, or fallback when the pack has none.
     */
    public final Drawable load(ItemInfo item, Drawable fallback, boolean refresh) {
        // When the pack maps no icon to the component, the item keeps the fallback and the cache
        // is not touched.
        String name = this.pack.mapping.get(item.component);
        if (name == null) {
            return fallback;
        }
        if (refresh) {
            // Pack "p" with name "n" drops the entry "p/n", so the icon is read anew.
            this.cache.icons.remove(this.pack.packageName + '/' + name);
        }
        Drawable icon = this.cache.get(this.pack.context, this.pack.packageName, name);
        return icon == null ? fallback : icon;
    }
}
