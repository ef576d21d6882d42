package app.actions;

import android.view.animation.LinearInterpolator;

/**
 * Shared interpolator instances.
 */
public abstract class Interpolators {
    public static final LinearInterpolator LINEAR = new LinearInterpolator();
}
