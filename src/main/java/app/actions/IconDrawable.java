package app.actions;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

/**
 * An icon clipped to a shape and inset by a fraction of its size on each side; a tint, when
 * given, colours it. mask, the mask of arguments left at their defaults, changes nothing here.
 */
public final class IconDrawable extends InsetDrawable {
    public final ShapeAppearance shape;

    public IconDrawable(Drawable icon, ShapeAppearance shape, float inset, ColorStateList tint, int mask) {
        // inset is the fraction of the bounds left empty on every side.
        super(icon, inset);
        this.shape = shape;
        if (tint != null) {
            // The tint goes onto the wrapped icon itself.
            icon.setTintList(tint);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        RectF bounds = new RectF(getBounds());
        // Corner radius follows the shorter side: a fraction of 0.25 on a 96 by 80 box gives 20.
        float radius = this.shape.cornerFraction * Math.min(bounds.width(), bounds.height());
        Path outline = new Path();
        outline.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // The clip is saved and restored so it does not reach what the canvas draws next.
        int saved = canvas.save();
        canvas.clipPath(outline);
        super.draw(canvas);
        canvas.restoreToCount(saved);
    }
}
