package app.actions;

/**
 * Loads a wallpaper's image into the preview of the wallpaper screen.
 */
public abstract class WallpaperPreviewLoader {
    /**
     * Loads the holder's wallpaper into its screen's preview; the holder hears how it ends.
     */
    public static LoadRequest load(WallpaperPreviewCallback holder) {
        LoadRequest request = new LoadRequest(holder.activity, holder.wallpaper.uri);
        request.target = new ImageTarget(holder.activity.previewView);
        request.callback = holder;
        ImageLoader.load(request);
        return request;
    }
}
