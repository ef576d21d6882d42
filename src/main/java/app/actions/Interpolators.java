package app.actions;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * Shared interpolator instances.
 */
public abstract class Interpolators {
    /**
     * These default-built interpolators keep no state between calls, so one instance serves every
     * animation.
     */
    public static final LinearInterpolator LINEAR = new LinearInterpolator();
    public static final DecelerateInterpolator fadeIn = new DecelerateInterpolator();
    public static final AccelerateInterpolator fadeOut = new AccelerateInterpolator();
}
