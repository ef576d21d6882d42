package app.actions;

import android.view.View;

/**
 * A wallpaper being applied from a view: whether its location dialog is open, and the location
 * picked there (1 the home screen, 2 the lock screen).
 */
public final class WallpaperApplyState {
    public View view;
    public boolean active;
    /**
     * Only 2 selects the lock screen; any other value means the home screen.
     */
    public int location;
}
