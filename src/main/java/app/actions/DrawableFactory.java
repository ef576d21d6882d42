package app.actions;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Makes drawables.
 */
public interface DrawableFactory {
    /**
     * A drawable of the image, at the density of resources.
     */
    static Drawable fromImage(Bitmap image, Resources resources) {
        return new BitmapDrawable(resources, image);
    }
}
