package app.actions;

import android.view.View;

/**
 * View animations that follow the system's animation scale.
 */
public abstract class AnimationScaleHolder {
    /**
     * Slides the view from translation from to translation to along y while it fades in; mask is
     * the caller's default-argument mask and hide, when true, fades it out instead.
     */
    public static void slideIn(float to, float from, int mask, View view, boolean hide) {
        // The start state is set before animating, so the view never shows its end state first.
        view.setTranslationY(from);
        view.setAlpha(hide ? 1f : 0f);
        // Hiding runs alpha from 1 to 0 with the fade-out curve; showing runs it from 0 to 1 with
        // the fade-in curve.
        view.animate().translationY(to).alpha(hide ? 0f : 1f).setInterpolator(hide ? Interpolators.fadeOut : Interpolators.fadeIn);
    }
}
