package app.actions;

import android.graphics.Bitmap;

/**
 * A loaded image.
 */
public final class ImageResult {
    public final Bitmap image;

    /**
     * The bitmap is kept as passed.
     */
    public ImageResult(Bitmap image) {
        this.image = image;
    }
}
