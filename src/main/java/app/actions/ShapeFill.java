/*
 * Immutable fill description for a Lottie shape: name, enable flag, path fill rule, animated color
 * and opacity, and visibility. toContent turns it into a FillDrawContent for the given view and
 * layer. It passes itself, so the drawer reads these fields.
 */
package app.actions;

import android.graphics.Path;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;

public final class ShapeFill implements ShapeModel {
    public final String name;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final AnimatableProperty colorValue;
    public final AnimatableProperty opacityValue;
    public final boolean visible;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, AnimatableProperty color, AnimatableProperty opacity, boolean visible) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.colorValue = color;
        this.opacityValue = opacity;
        this.visible = visible;
    }

    @Override
    public DrawContent toContent(LottieAnimationView animationView, LottieComposition composition, AnimationLayer layer) {
        // The composition argument is not passed on; only the view, the layer and this model are
        // used.
        return new FillDrawContent(animationView, layer, this);
    }

    @Override
    public String toString() {
        // Only fillEnabled is printed; the color label is left empty.
        return "ShapeFill{color=, fillEnabled=" + this.fillEnabled + '}';
    }
}
