package app.actions;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;

/**
 * A shape of an animation layer, as read from the animation: it makes the content that draws it.
 */
public interface ShapeModel {
    /**
     * View, composition and layer are passed in, not held, so the model is tied to none of them.
     */
    DrawContent toContent(LottieAnimationView view, LottieComposition composition, AnimationLayer layer);
}
