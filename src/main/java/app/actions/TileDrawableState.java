/*
 * Shared constant state for TileDrawable. It holds the bitmap, source size, gravity, tint,
 * offsets, scale and a delegate state, and it creates new TileDrawable instances from itself.
 */
package app.actions;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class TileDrawableState extends Drawable.ConstantState
{
    public Bitmap bitmap;
    public int sourceWidth;
    public int sourceHeight;
    public int gravity;
    public int tint;
    public int offsetX;
    public int offsetY;
    public float scale;
    public int changingConfigurations;
    public Drawable.ConstantState delegateState;

    @Override
    public final Drawable newDrawable() {
        // Passes this state object along with a null bitmap, zero sizes, scale 1.0F and false.
        return new TileDrawable(null, 0, 0, 0, 0, 1.0F, false, this);
    }

    @Override
    public final int getChangingConfigurations() {
        return this.changingConfigurations;
    }

    @Override
    public final boolean canApplyTheme() {
        // Always reports that a theme can be applied.
        return true;
    }
}
