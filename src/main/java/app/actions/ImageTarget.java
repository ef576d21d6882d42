package app.actions;

import android.content.Context;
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
}
