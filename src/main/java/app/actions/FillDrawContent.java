package app.actions;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Fills a layer's path with the fill's colour, or the colour the view gives the layer, at the
 * fill's opacity; a fill that is not visible draws nothing.
 */
public final class FillDrawContent implements DrawContent {
    public final LottieAnimationView view;
    public final AnimationLayer layer;
    public final ShapeFill fill;

    public FillDrawContent(LottieAnimationView view, AnimationLayer layer, ShapeFill fill) {
        this.view = view;
        this.layer = layer;
        this.fill = fill;
    }

    @Override
    public final void draw(Canvas canvas, Path path) {
        if (!this.fill.visible) {
            return;
        }
        // A colour the view sets for the layer's name wins over the fill's own colour.
        int color = this.view.layerColors.getOrDefault(this.layer.name, this.fill.colorValue.value);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // Opacity is a percentage of the colour's own alpha: alpha 200 at opacity 50 gives 100.
        paint.setAlpha(Color.alpha(color) * this.fill.opacityValue.value / 100);
        // This sets the fill type on the caller's path object itself.
        path.setFillType(this.fill.fillType);
        canvas.drawPath(path, paint);
    }
}
