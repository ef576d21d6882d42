package app.actions;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A loading animation: shown while something loads, tinted as the screen asks.
 */
public final class LoadingAnimation {
    public final LottieAnimationView animationView;

    public LoadingAnimation(LottieAnimationView animationView) {
        this.animationView = animationView;
    }

    public final void start() {
        // Alpha is reset because finish leaves the view at 0; without this, start would show
        // nothing.
        this.animationView.setAlpha(1f);
        this.animationView.setVisibility(View.VISIBLE);
    }

    public final void stop() {
        this.animationView.setVisibility(View.GONE);
    }

    public final void setTint(int color) {
        // The keypath "**" matches every layer, so the whole animation takes the colour.
        LottieHelper.applyColor(this.animationView, "**", color);
    }

    /**
     * Fades the animation out, then hides it.
     */
    public final void finish() {
        // stop runs only once the fade has ended.
        this.animationView.animate().alpha(0f).withEndAction(this::stop);
    }
}
