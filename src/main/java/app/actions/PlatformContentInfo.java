package app.actions;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Content a keyboard commits (a content URI, its description and an optional link), kept in the
 * platform's own holder.
 */
public final class PlatformContentInfo {
    public final InputContentInfo info;

    public PlatformContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        // The platform holder needs API 25 or later; linkUri may be null.
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
