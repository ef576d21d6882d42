/*
 * Draws one drawable with a second one painted over it as a corner badge. Size queries report the
 * base alone, and alpha and color filter go to both drawables. On each bounds change the base gets
 * the full rectangle, and the badge gets a square at the bottom-right whose side is a fixed
 * fraction of the width.
 */
package app.actions;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class BadgedDrawable extends Drawable {
    public final Drawable base;
    public final Drawable badge;
    /**
     * Fraction of the bounds width used as the side of the badge square.
     */
    public final float badgeScale = 0.444F;

    @Override
    public void draw(Canvas canvas) {
        // The base is drawn first so the badge paints on top of it.
        base.draw(canvas);
        badge.draw(canvas);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the two drawables contain.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return base.getIntrinsicWidth();
    }

    @Override
    public int getMinimumWidth() {
        return base.getMinimumWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return base.getIntrinsicHeight();
    }

    @Override
    public int getMinimumHeight() {
        return base.getMinimumHeight();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        base.setBounds(bounds);
        // the badge is a square anchored to the bottom-right corner
        int badgeSize = SurveyTextAppender.roundedSize((float) bounds.width() * badgeScale);
        Rect badgeBounds = new Rect(
                bounds.right - badgeSize,
                bounds.bottom - badgeSize,
                bounds.right,
                bounds.bottom
        );
        badge.setBounds(badgeBounds);
    }

    @Override
    public void setAlpha(int alpha) {
        base.setAlpha(alpha);
        badge.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        base.setColorFilter(colorFilter);
        badge.setColorFilter(colorFilter);
    }

    public BadgedDrawable(Drawable base, Drawable badge) {
        this.base = base;
        this.badge = badge;
    }

    public static final BadgedDrawableCompanion Companion = new BadgedDrawableCompanion();
}
