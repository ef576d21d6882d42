package app.actions;

import android.graphics.drawable.Drawable;

public abstract class ResourceResolver {
    /**
     * A copy of the drawable tinted with color.
     */
    public static Drawable combine(Drawable drawable, int color) {
        Drawable tinted = drawable.mutate();
        tinted.setTint(color);
        return tinted;
    }
}
