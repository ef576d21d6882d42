package app.actions;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

import kotlin.Unit;

/**
 * Sets the loaded image as the wallpaper, through the platform's wallpaper manager, at the
 * location picked for the wallpaper being applied: the lock screen (2) or the home screen.
 */
public final class WallpaperCallback implements Callback {
    public final int kind;
    public final WallpaperApplyState host;

    public WallpaperCallback(int kind, WallpaperApplyState host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object image) {
        // Any location other than 2, including an unset 0, sets the home screen wallpaper.
        int which = this.host.location == 2 ? WallpaperManager.FLAG_LOCK : WallpaperManager.FLAG_SYSTEM;
        try {
            // A null crop uses the whole bitmap; true lets the platform keep it for backup.
            WallpaperManager.getInstance(this.host.view.getContext()).setBitmap((Bitmap) image, null, true, which);
        } catch (IOException e) {
            // A failed write is only logged; the callback still returns normally.
            SurveyTextAppender.logError(e);
        }
        return Unit.INSTANCE;
    }
}
