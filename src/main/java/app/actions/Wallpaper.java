package app.actions;

/**
 * The current wallpaper.
 */
public final class Wallpaper implements WallpaperMarker {
}
