package app.actions;

/**
 * The wallpaper settings.
 */
public final class WallpaperQuestion implements StepFilterM {
    public final Environment environment;

    public WallpaperQuestion(Environment environment) {
        this.environment = environment;
    }
}
