package app.actions;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Draws a bitmap centred in its bounds, filling them or fitting in them, with corners rounded or
 * not; key tells which image it shows.
 */
public final class RoundedDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final float cornerRadius;
    public Bitmap bitmap;
    public Object key;
    public boolean fillArea;
    public boolean roundCorners;

    public RoundedDrawable(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setImageBitmap(Bitmap bitmap, Object key, boolean fillArea, boolean roundCorners) {
        this.bitmap = bitmap;
        this.key = key;
        this.fillArea = fillArea;
        this.roundCorners = roundCorners;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // Nothing is drawn until a bitmap is set.
        if (bitmap == null) {
            return;
        }
        Rect bounds = getBounds();
        // For example, a 100 by 50 bitmap in 200 by 200 bounds gives scales 2 and 4. Filling uses
        // 4 and gives 400 by 200, cropped; fitting uses 2 and gives 200 by 100 with empty bands.
        float scaleX = bounds.width() / (float) bitmap.getWidth();
        float scaleY = bounds.height() / (float) bitmap.getHeight();
        float scale = fillArea ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        float width = bitmap.getWidth() * scale;
        float height = bitmap.getHeight() * scale;
        RectF image = new RectF(0, 0, width, height);
        // Centres the scaled image in the bounds; an image larger than the bounds gets negative
        // offsets.
        image.offset(bounds.exactCenterX() - width / 2, bounds.exactCenterY() - height / 2);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Scaling first and then moving maps bitmap pixels onto the placed image.
        matrix.postTranslate(image.left, image.top);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // Clipping to the bounds means a filled image draws, and rounds its corners, only inside
        // the bounds.
        image.intersect(new RectF(bounds));
        float radius = roundCorners ? cornerRadius : 0;
        canvas.drawRoundRect(image, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Rounded corners and the bands left when fitting are left uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
