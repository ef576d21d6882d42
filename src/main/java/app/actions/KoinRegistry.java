package app.actions;

import org.koin.core.context.GlobalContext;

/**
 * The app's way to the started Koin container.
 */
public abstract class KoinRegistry {
    /**
     * The container that the Application started; it throws when none was started.
     */
    public static KoinContainer getKoin() {
        return new KoinContainer(GlobalContext.INSTANCE.get());
    }

    /**
     * Loads the holder's wallpaper into its screen's preview; the holder hears how it ends.
     */
    public static LoadRequest loadStore(WallpaperPreviewCallback holder) {
        LoadRequest request = new LoadRequest(holder.activity, holder.wallpaper.uri);
        request.target = new ImageTarget(holder.activity.previewView);
        request.callback = holder;
        ImageLoader.load(request);
        return request;
    }
}
