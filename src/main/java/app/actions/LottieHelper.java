package app.actions;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieHelper {
    /**
     * Colours the named layer of the animation.
     */
    public static void applyColor(LottieAnimationView view, String layer, int color) {
        // layer is a keypath; "**" colours every layer.
        view.setLayerColor(layer, color);
    }
}
