package app.actions;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Strokes a layer's path in the colour the view gives the layer (black when none) with the
 * stroke's width, join, miter limit, caps and dashes; a hairline is one pixel whatever the
 * scale.
 */
public final class StrokeContent implements DrawContent {
    public final LottieAnimationView view;
    public final AnimationLayer layer;
    public final StrokeSpec stroke;

    public StrokeContent(LottieAnimationView view, AnimationLayer layer, StrokeSpec stroke) {
        this.view = view;
        this.layer = layer;
        this.stroke = stroke;
    }

    @Override
    public final void draw(Canvas canvas, Path path) {
        StrokeSpec stroke = this.stroke;
        // A fresh Paint on every draw, so settings made here never carry over to another stroke.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        // 0xFF000000 is opaque black, used when the view has no colour under the layer's name.
        paint.setColor(this.view.layerColors.getOrDefault(this.layer.name, 0xFF000000));
        // Android draws width 0 as a hairline: one pixel wide whatever the canvas scale.
        paint.setStrokeWidth(stroke.hairline ? 0f : stroke.width.value);
        paint.setStrokeJoin(stroke.joinType.join);
        paint.setStrokeMiter(stroke.miterLimit.value);
        paint.setStrokeCap(stroke.roundCaps ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        // A dash length of zero or less draws a solid line, and the gap is then unused.
        if (stroke.dashLength.value > 0) {
            // The pattern starts offset plus phase into the on-off cycle. For example, offset 4
            // and phase 2 shift it by 6.
            paint.setPathEffect(new DashPathEffect(new float[]{stroke.dashLength.value, stroke.dashGap.value}, stroke.dashOffset.value + stroke.phase.value));
        }
        canvas.drawPath(path, paint);
    }
}
