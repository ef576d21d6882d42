package app.actions;

/**
 * The wallpaper in use.
 */
public final class WallpaperSource {
}
