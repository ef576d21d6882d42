package app.actions;

/**
 * The wallpaper, as the settings screens that take it see it. It declares no members.
 */
public interface WallpaperMarker {
}
