package app.actions;

import android.view.Surface;

/**
 * Surface calls of newer platforms.
 */
public abstract class SurfaceCompat {
    /** Tells the surface the frame rate of its content, 0 for none (API 30). */
    public static void setFrameRate(Surface surface, float frameRate, int compatibility) {
        surface.setFrameRate(frameRate, compatibility);
    }
}
