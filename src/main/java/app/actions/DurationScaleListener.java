package app.actions;

import android.animation.ValueAnimator;

/**
 * Keeps AnimatorScale.durationScale at the scale the platform reports.
 */
public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    @Override
    public final void onChanged(float scale) {
        // The platform calls this whenever the animator duration scale setting changes.
        AnimatorScale.durationScale = scale;
    }
}
