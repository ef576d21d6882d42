package app.actions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

/**
 * Reads drawables out of other apps' resources, keeping each app's resources once opened.
 */
public final class ResourceLoader {
    public final HashMap<String, Resources> opened = new HashMap<>();

    /**
     * The app's resources, or null when it is not installed.
     */
    public final synchronized Resources resources(Context context, String packageName) {
        // Apps that are not installed are not remembered, so each call asks the package manager
        // again.
        if (!this.opened.containsKey(packageName)) {
            try {
                this.opened.put(packageName, context.getPackageManager().getResourcesForApplication(packageName));
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        return this.opened.get(packageName);
    }

    /**
     * The app's drawable of this name, or null when it has none.
     */
    public final Drawable load(Context context, String packageName, String name) {
        Resources resources = resources(context, packageName);
        // getIdentifier gives 0 when no drawable has that name; 0 also stands for missing
        // resources.
        int id = resources == null ? 0 : resources.getIdentifier(name, "drawable", packageName);
        return id == 0 ? null : resources.getDrawable(id, null);
    }
}
