package app.actions;

import android.net.Uri;

public abstract class ContentUriHolder {
    public static final ContentUriProvider instance;

    static {
        Uri uri = UriConstants.CONTENT_URI;
        // the shared provider is created once, on first use
        synchronized (Registry.class) {
            if (Registry.instance == null) {
                Registry.setInstance(new ContentUriProvider());
            }
            instance = Registry.instance;
        }
    }
}
