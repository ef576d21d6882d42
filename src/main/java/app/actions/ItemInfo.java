package app.actions;

import android.graphics.drawable.Drawable;

/**
 * An item of the home screen or app list: its label and icon, whether it is locked, and what it
 * stands for.
 */
public class ItemInfo {
    public final CharSequence label;
    public final Drawable icon;
    public boolean locked;
    /** What the item stands for, if anything. */
    public Object item;

    public ItemInfo(CharSequence label, Drawable icon) {
        this.label = label;
        this.icon = icon;
    }
}
