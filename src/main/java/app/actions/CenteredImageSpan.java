package app.actions;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * A drawable within text, scale times the text's size, centred on the line or on its baseline.
 */
public final class CenteredImageSpan extends ImageSpan {
    public final float scale;

    public CenteredImageSpan(Drawable drawable, float scale, boolean centered) {
        super(drawable, centered ? ImageSpan.ALIGN_CENTER : ImageSpan.ALIGN_BASELINE);
        this.scale = scale;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt metrics) {
        // The square's side follows the paint, so 14px text at scale 1.5 gives 21px. Bounds are
        // set before super measures, because ImageSpan sizes from them.
        int size = Math.round(paint.getTextSize() * this.scale);
        getDrawable().setBounds(0, 0, size, size);
        return super.getSize(paint, text, start, end, metrics);
    }
}
