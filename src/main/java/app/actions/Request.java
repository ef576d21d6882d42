package app.actions;

import android.net.Uri;

/**
 * A load of data from a uri.
 */
public final class Request {
    public final Uri uri;

    public Request(Uri uri) {
        this.uri = uri;
    }
}
