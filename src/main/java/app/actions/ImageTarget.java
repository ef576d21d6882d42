package app.actions;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * The view an image load shows its image in.
 */
public final class ImageTarget {
    public final ImageView imageView;

    public ImageTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    public final void show(Bitmap image, boolean fade) {
        this.imageView.setImageBitmap(image);
        if (fade) {
            this.imageView.setAlpha(0f);
            this.imageView.animate().alpha(1f);
        }
    }
}
