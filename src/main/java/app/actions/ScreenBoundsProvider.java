package app.actions;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Tells the bounds of the screen an activity is shown on.
 */
public interface ScreenBoundsProvider {
    /**
     * The activity decides which screen's bounds are given.
     */
    Rect getScreenBounds(Activity activity);
}
