package app.actions;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * Draws a drawable in the text, sized to the text's height times scale; centered puts it on the
 * middle of the line instead of the baseline.
 */
public final class DrawableSpan extends ReplacementSpan {
    public final Drawable drawable;
    public final float scale;
    public final boolean centered;

    public DrawableSpan(Drawable drawable, float scale, boolean centered) {
        this.drawable = drawable;
        this.scale = scale;
        this.centered = centered;
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt metrics) {
        // The width is the icon's side: text size 40 at scale 1.5 gives 60 pixels. The metrics are
        // left alone, so the line does not grow taller to fit the icon.
        return Math.round(paint.getTextSize() * this.scale);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int size = Math.round(paint.getTextSize() * this.scale);
        // When centered, the icon's middle sits halfway between top and bottom. Otherwise its
        // bottom edge rests on the baseline y.
        int iconTop = this.centered ? (top + bottom - size) / 2 : y - size;
        this.drawable.setBounds(0, 0, size, size);
        // Save and restore keep the translation from moving whatever the canvas draws next.
        canvas.save();
        canvas.translate(x, iconTop);
        this.drawable.draw(canvas);
        canvas.restore();
    }
}
