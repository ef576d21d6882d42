package app.actions;

import android.os.Build;

/**
 * What media descriptions carry on this platform.
 */
public abstract class MediaUriFlags {
    /** Whether descriptions carry a media URI (API 23). */
    public static final boolean mediaUriSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
}
