package dralalio.launcher.theming.wallpapers;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import app.actions.WallpaperCompanion;

/**
 * The wallpaper collection screen; it shows a wallpaper's preview.
 */
public class WallpaperCollectionActivity extends Activity {
    public static final WallpaperCompanion Companion = new WallpaperCompanion();
    public ImageView previewView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.previewView = new ImageView(this);
        setContentView(this.previewView);
    }
}
