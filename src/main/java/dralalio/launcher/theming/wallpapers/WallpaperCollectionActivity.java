package dralalio.launcher.theming.wallpapers;

import android.app.Activity;

import app.actions.WallpaperCompanion;

/**
 * The wallpaper collection screen.
 */
public class WallpaperCollectionActivity extends Activity {
    public static final WallpaperCompanion Companion = new WallpaperCompanion();
}
