package app.actions;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

/**
 * Carries a value on from where it is let go, at the velocity it had, slowing to a stop.
 */
public final class Spring {
    public ValueAnimator animator;

    public final void start(float from, float velocity, Callback onUpdate) {
        // Cancels any running animation first, so two never drive the value at once.
        reset();
        // Travels a quarter of the velocity; e.g. from 100 with velocity 400 it stops at 200.
        this.animator = ValueAnimator.ofFloat(from, from + velocity * 0.25f);
        this.animator.setInterpolator(new DecelerateInterpolator());
        this.animator.setDuration(500L);
        this.animator.addUpdateListener(animation -> onUpdate.invoke(animation.getAnimatedValue()));
        this.animator.start();
    }

    /**
     * Stops the value where it is.
     */
    public final void reset() {
        if (this.animator != null) {
            this.animator.cancel();
            this.animator = null;
        }
    }
}
