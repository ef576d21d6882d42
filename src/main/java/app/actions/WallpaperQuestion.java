package app.actions;

/**
 * The wallpaper settings.
 */
public final class WallpaperQuestion implements WallpaperSettingsMarker {
    /**
     * Set once at construction and never replaced.
     */
    public final Environment environment;

    public WallpaperQuestion(Environment environment) {
        this.environment = environment;
    }
}
