package app.actions;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Content a keyboard commits (a content URI, its description and an optional link), kept here for
 * platforms without their own holder. The mask and flag of the last two arguments are not kept.
 */
public final class ContentInfoHolder {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    /**
     * linkUri is optional and may be null; none of the three kept values is checked.
     */
    public ContentInfoHolder(Uri contentUri, ClipDescription description, Uri linkUri, int mask, boolean unused) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
