package app.actions;

import android.net.Uri;

/**
 * Being abstract, it cannot be instantiated; it only holds constants.
 */
public abstract class UriConstants {
    /** Where the launcher's shared values are published. */
    public static final Uri CONTENT_URI = Uri.parse("content://dralalio.launcher.values/");
}
