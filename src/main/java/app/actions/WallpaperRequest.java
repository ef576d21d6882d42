package app.actions;

import dralalio.launcher.theming.wallpapers.WallpaperInfo;

/**
 * A wallpaper to apply.
 */
public final class WallpaperRequest {
    /**
     * Fixed at construction; a different wallpaper needs a new request.
     */
    public final WallpaperInfo wallpaper;

    public WallpaperRequest(WallpaperInfo wallpaper) {
        this.wallpaper = wallpaper;
    }
}
