package dralalio.launcher.theming.wallpapers;

import android.net.Uri;

/**
 * A wallpaper of a collection: its id, name and where its image is.
 */
public final class WallpaperInfo {
    public final String id;
    public final String name;
    public final Uri uri;

    public WallpaperInfo(String id, String name, Uri uri) {
        this.id = id;
        this.name = name;
        this.uri = uri;
    }
}
