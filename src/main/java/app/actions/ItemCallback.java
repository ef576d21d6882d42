package app.actions;

import android.content.Context;

import java.util.LinkedHashSet;

/**
 * The picker a settings entry belongs to: the items picked, kept under key in the preferences as
 * their package names when applied.
 */
public final class ItemCallback {
    public final Context context;
    public final String key;
    public final LinkedHashSet<ItemInfo> picked = new LinkedHashSet<>();

    public ItemCallback(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    public final void apply() {
        // Items from one package collapse into one entry, and the order of the picks is kept.
        LinkedHashSet<String> packages = new LinkedHashSet<>();
        for (ItemInfo item : this.picked) {
            packages.add(item.component.getPackageName());
        }
        // packageName + "_preferences" is the app's default shared preferences file, so the set is
        // readable there.
        this.context.getSharedPreferences(this.context.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putStringSet(this.key, packages).apply();
    }
}
