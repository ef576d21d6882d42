package app.actions;

import android.graphics.Bitmap;
import android.media.MediaDescription;

/**
 * A load of a media item's icon: the item's description and the bitmap loaded for it.
 */
public final class IconRequest {
    public final MediaDescription description;
    /**
     * The constructor leaves it null.
     */
    public Bitmap loadedBitmap;

    public IconRequest(MediaDescription description) {
        this.description = description;
    }
}
