package app.actions;

/**
 * The wallpaper settings, as the theme settings take them. It declares no members.
 */
public interface WallpaperSettingsMarker {
}
