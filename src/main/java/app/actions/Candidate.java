package app.actions;

import android.graphics.drawable.Drawable;

/**
 * An item that can be picked, with its flags.
 */
public class Candidate extends ItemInfo {
    public long flags;

    public Candidate(CharSequence label, Drawable icon) {
        super(label, icon);
    }
}
