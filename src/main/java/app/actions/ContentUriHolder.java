/*
 * Publishes one shared ContentUriProvider through a static field; reading UriConstants.CONTENT_URI
 * first makes that class initialize before the provider does.
 */
package app.actions;

import android.net.Uri;

public abstract class ContentUriHolder {
    public static final ContentUriProvider instance;

    static {
        Uri uri = UriConstants.CONTENT_URI;
        // the shared provider is created once, on first use
        synchronized (ContentUriProvider.class) {
            if (ContentUriProvider.instance == null) {
                ContentUriProvider.setInstance(new ContentUriProvider());
            }
            instance = ContentUriProvider.instance;
        }
    }
}
