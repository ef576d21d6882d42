package app.actions;

import android.media.MediaDescription;
import android.net.Uri;

/**
 * URIs of a media description.
 */
public abstract class MediaDescriptionUris {
    /** The URI of the media the description is of, or null. */
    public static Uri getBitmapUri(MediaDescription description) {
        return description.getMediaUri();
    }
}
