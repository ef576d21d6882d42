package app.actions;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

/**
 * Repeats a bitmap across its bounds. One tile is the bitmap at the state's scale, placed by the
 * state's gravity and shifted by its offsets; the others repeat it on both axes. A tint other than
 * 0 colours the tiles.
 */
public final class TileDrawable extends Drawable {
    public final TileDrawableState state;
    public final Paint paint = new Paint();

    /**
     * With a state, every value is taken from it; without one, a new state is made from the
     * arguments.
     */
    public TileDrawable(Bitmap bitmap, int gravity, int tint, int offsetX, int offsetY, float scale, boolean filter, TileDrawableState state) {
        if (state == null) {
            state = new TileDrawableState();
            state.bitmap = bitmap;
            // Without a bitmap the size is 0 by 0, and draw paints nothing.
            state.sourceWidth = bitmap == null ? 0 : bitmap.getWidth();
            state.sourceHeight = bitmap == null ? 0 : bitmap.getHeight();
            state.gravity = gravity;
            state.tint = tint;
            state.offsetX = offsetX;
            state.offsetY = offsetY;
            state.scale = scale;
        }
        this.state = state;
        // The filter flag always comes from the argument, even when a state is given.
        this.paint.setFilterBitmap(filter);
        // Tint 0 means no tint. Any other colour tints the tiles and keeps the bitmap's alpha.
        if (state.tint != 0) {
            this.paint.setColorFilter(new PorterDuffColorFilter(state.tint, PorterDuff.Mode.SRC_ATOP));
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        Bitmap bitmap = this.state.bitmap;
        if (bitmap == null) {
            return;
        }
        Rect bounds = getBounds();
        Rect tile = new Rect();
        // The first tile is placed by gravity as a box of the scaled size; REPEAT fills the rest
        // from there.
        Gravity.apply(this.state.gravity, getIntrinsicWidth(), getIntrinsicHeight(), bounds, tile);
        Matrix matrix = new Matrix();
        matrix.setScale(this.state.scale, this.state.scale);
        // Scale comes before translate, so the offsets are in screen pixels. With scale 2 and
        // offsetX 10 the tiles shift 10 px.
        matrix.postTranslate(tile.left + this.state.offsetX, tile.top + this.state.offsetY);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        shader.setLocalMatrix(matrix);
        this.paint.setShader(shader);
        // Only the bounds are painted; the shader repeats the tile to fill them.
        canvas.drawRect(bounds, this.paint);
    }

    @Override
    public final int getIntrinsicWidth() {
        // A 30 px bitmap at scale 1.5 is 45 px wide.
        return Math.round(this.state.sourceWidth * this.state.scale);
    }

    @Override
    public final int getIntrinsicHeight() {
        return Math.round(this.state.sourceHeight * this.state.scale);
    }

    @Override
    public final ConstantState getConstantState() {
        // Returns the state itself, not a copy.
        return this.state;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // Replaces the tint filter; the tint is not set again afterwards.
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        // Always translucent, whatever the bitmap holds.
        return PixelFormat.TRANSLUCENT;
    }
}
