package app.actions;

import android.graphics.drawable.Drawable;

/**
 * An item of the home screen or app list: its label and icon, and whether it is locked.
 */
public class ItemInfo {
    public final CharSequence label;
    public final Drawable icon;
    public boolean locked;

    public ItemInfo(CharSequence label, Drawable icon) {
        this.label = label;
        this.icon = icon;
    }
}
