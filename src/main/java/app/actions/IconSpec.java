package app.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/**
 * An icon given either as a foreground over a background, or as an icon resource tinted with a
 * colour resource; toDrawable makes it with a context.
 */
public final class IconSpec {
    public final Drawable background;
    public final Drawable foreground;
    public final int iconRes;
    public final int colorRes;

    /**
     * Layered form: iconRes stays 0, which toDrawable reads as the sign to layer background under
     * foreground. unused and mask are not read.
     */
    public IconSpec(Drawable background, Drawable foreground, boolean unused, int mask) {
        this.background = background;
        this.foreground = foreground;
        this.iconRes = 0;
        this.colorRes = 0;
    }

    public IconSpec(int iconRes, int colorRes, Object unused) {
        this.background = null;
        this.foreground = null;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }

    public final Drawable toDrawable(Context context) {
        // An iconRes of 0 means the layered form.
        if (this.iconRes == 0) {
            return new LayerDrawable(new Drawable[]{this.background, this.foreground});
        }
        // mutate keeps the tint from reaching other drawables loaded from the same resource.
        Drawable icon = context.getDrawable(this.iconRes).mutate();
        icon.setTint(context.getColor(this.colorRes));
        return icon;
    }
}
