package app.actions;

/**
 * The app's way to the started Koin container.
 */
public abstract class KoinRegistry {
    /**
     * Loads the holder's wallpaper into its screen's preview; the holder hears how it ends.
     */
    public static LoadRequest loadStore(AnimationHolder holder) {
        LoadRequest request = new LoadRequest(holder.activity, holder.wallpaper.uri);
        request.target = new ImageTarget(holder.activity.previewView);
        request.callback = holder;
        ImageLoader.load(request);
        return request;
    }
}
