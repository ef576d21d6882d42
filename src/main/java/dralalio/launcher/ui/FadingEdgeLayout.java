package dralalio.launcher.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.widget.FrameLayout;

import app.actions.Edge;

/**
 * A FrameLayout whose content fades out toward the edges that have a length: fully clear at the
 * edge, fully drawn that many pixels in.
 */
public class FadingEdgeLayout extends FrameLayout {
    /**
     * One length per Edge, indexed by ordinal; all start at 0, so nothing fades until set.
     */
    private final int[] lengths = new int[Edge.values().length];
    private final Paint paint = new Paint();

    public FadingEdgeLayout(Context context) {
        super(context);
        // DST_IN keeps the content only where the paint is opaque, scaled by the paint's alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    /** Sets how far in from the edge the content fades; 0 leaves the edge sharp. */
    public void setEdgeLength(Edge edge, int length) {
        lengths[edge.ordinal()] = length;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // An offscreen layer confines DST_IN to this view's content; whatever lies behind it stays
        // untouched.
        int layer = canvas.saveLayer(0, 0, width, height, null);
        super.dispatchDraw(canvas);
        for (Edge edge : Edge.values()) {
            int length = lengths[edge.ordinal()];
            if (length == 0) {
                continue;
            }
            // The gradient runs from the edge (x0, y0) inward; the content keeps the gradient's alpha.
            int x0 = edge == Edge.RIGHT ? width : 0;
            int y0 = edge == Edge.BOTTOM ? height : 0;
            // With width 100 and length 20: LEFT runs x 0 to 20, RIGHT runs x 100 to 80.
            int x1 = edge == Edge.LEFT ? length : edge == Edge.RIGHT ? width - length : x0;
            int y1 = edge == Edge.TOP ? length : edge == Edge.BOTTOM ? height - length : y0;
            paint.setShader(new LinearGradient(x0, y0, x1, y1, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
            // Along the other axis the rectangle spans the full width or height.
            canvas.drawRect(Math.min(x0, x1), Math.min(y0, y1), x1 == x0 ? width : Math.max(x0, x1), y1 == y0 ? height : Math.max(y0, y1), paint);
        }
        // Restoring composites the faded layer back onto the canvas.
        canvas.restoreToCount(layer);
    }
}
