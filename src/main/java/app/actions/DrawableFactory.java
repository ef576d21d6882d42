package app.actions;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Random;

/**
 * Makes drawables: the one to show for a place, from its colour and layer, or one of an image.
 */
public interface DrawableFactory {
    Object provide(int context, ThemeColor color, int dpadBitmapRes, Random rand, LayerSpec layerId);

    /**
     * A drawable of the image, at the density of resources.
     */
    static Drawable fromImage(Bitmap image, Resources resources) {
        // The resources set the density, so the image is scaled for the screen rather than drawn
        // at its pixel size.
        return new BitmapDrawable(resources, image);
    }
}
