package app.actions;

import android.graphics.Bitmap;
import android.graphics.Canvas;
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
    public static Drawable tint(Drawable drawable, int color) {
        // mutate gives the drawable its own state, so the tint does not spread to other drawables
        // from the same resource.
        Drawable tinted = drawable.mutate();
        tinted.setTint(color);
        return tinted;
    }

    /**
     * The drawable drawn into a new bitmap width pixels wide; bit 2 of defaults gives it the
     * drawable's own height, else it is as high as wide.
     */
    public static Bitmap toBitmap(Drawable drawable, int width, int defaults) {
        // For example, width 48 with bit 2 and an intrinsic height of 64 gives 48 by 64; without
        // it, 48 by 48. createBitmap throws when the height is not positive.
        int height = (defaults & 2) != 0 ? drawable.getIntrinsicHeight() : width;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
