package app.actions;

import android.view.View;
import android.widget.ImageView;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;

/**
 * Hears the load of a wallpaper's preview: once loaded, the preview shows, described by the
 * wallpaper's name; a failed load hides it.
 */
public final class WallpaperPreviewCallback implements ImageCallback {
    public final WallpaperCollectionActivity activity;
    public final WallpaperInfo wallpaper;

    public WallpaperPreviewCallback(WallpaperCollectionActivity activity, WallpaperInfo wallpaper) {
        this.activity = activity;
        this.wallpaper = wallpaper;
    }

    @Override
    public final void onComplete(ImageResult result) {
        ImageView preview = this.activity.previewView;
        // The name becomes the accessibility description before the preview is made visible.
        preview.setContentDescription(this.wallpaper.name);
        preview.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onError() {
        // GONE rather than INVISIBLE, so a failed preview takes no layout space.
        this.activity.previewView.setVisibility(View.GONE);
    }
}
