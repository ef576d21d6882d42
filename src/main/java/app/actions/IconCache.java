package app.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

/**
 * The icons last read out of icon packs, at most maxSize of them.
 */
public final class IconCache {
    public final ResourceLoader loader;
    public final LruCache<String, Drawable> icons;

    public IconCache(ResourceLoader loader, int maxSize) {
        this.loader = loader;
        this.icons = new LruCache<>(maxSize);
    }

    public final Drawable get(Context context, String packageName, String name) {
        // One key per package and drawable name, as "package/name".
        String key = packageName + '/' + name;
        Drawable icon = this.icons.get(key);
        if (icon == null) {
            icon = this.loader.load(context, packageName, name);
            // Misses are not stored, so a name the pack lacks goes to the loader again on every
            // get.
            if (icon != null) {
                this.icons.put(key, icon);
            }
        }
        return icon;
    }

    public final void clear() {
        this.icons.evictAll();
    }
}
