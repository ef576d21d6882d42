package app.actions;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * The ImageView a loaded image goes into.
 */
public final class ImageTarget {
    public final ImageView view;

    public ImageTarget(ImageView view) {
        this.view = view;
    }

    public Context getContext() {
        return view.getContext();
    }

    public final void show(Bitmap image, boolean fade) {
        this.view.setImageBitmap(image);
        if (fade) {
            // With fade, the view starts fully transparent and animates to opaque.
            this.view.setAlpha(0f);
            this.view.animate().alpha(1f);
        }
    }
}
