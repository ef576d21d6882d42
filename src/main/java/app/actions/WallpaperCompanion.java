package app.actions;

/**
 * Companion of WallpaperCollectionActivity; it holds no state.
 */
public final class WallpaperCompanion {
}
