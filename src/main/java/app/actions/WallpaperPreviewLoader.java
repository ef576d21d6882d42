package app.actions;

/**
 * Loads a wallpaper's image into the preview of the wallpaper screen.
 */
public abstract class WallpaperPreviewLoader {
    /**
     * Loads the callback's wallpaper into its screen's preview; the callback hears how it ends.
     */
    public static LoadRequest load(WallpaperPreviewCallback callback) {
        LoadRequest request = new LoadRequest(callback.activity, callback.wallpaper.uri);
        // The target draws into the preview; the callback then shows or hides it.
        request.target = new ImageTarget(callback.activity.previewView);
        request.callback = callback;
        ImageLoader.load(request);
        return request;
    }
}
