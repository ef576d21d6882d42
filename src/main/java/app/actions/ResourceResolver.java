package app.actions;

import android.graphics.drawable.Drawable;

public abstract class ResourceResolver {
    /**
     * The drawable, which must be there.
     */
    public static Drawable resolve(Drawable drawable) {
        if (drawable == null) {
            throw new IllegalStateException("Drawable not found");
        }
        return drawable;
    }

    /**
     * A copy of the drawable tinted with color.
     */
    public static Drawable combine(Drawable drawable, int color) {
        Drawable tinted = drawable.mutate();
        tinted.setTint(color);
        return tinted;
    }
}
