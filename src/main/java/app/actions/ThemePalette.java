package app.actions;

import android.content.Context;
import android.graphics.Color;

import dralalio.launcher.R;

/**
 * A palette of count colours that go with the theme: the theme's primary colour and count - 1
 * more, with its saturation and brightness and hues spread evenly around the colour wheel.
 */
public final class ThemePalette {
    public final int count;

    public ThemePalette(int count) {
        this.count = count;
    }

    public final ThemeColor colorFor(Context context, int index) {
        float[] hsv = new float[3];
        Color.colorToHSV(AnimationUtils.resolveColor(context, R.attr.primaryColorThin, null, 6), hsv);
        // With count 4 and a hue of 30, indexes 0 to 3 give 30, 120, 210 and 300. Index 0 keeps
        // the primary's hue, and indexes past count wrap around.
        hsv[0] = (hsv[0] + 360f * index / this.count) % 360f;
        return new ThemeColor(Color.HSVToColor(hsv));
    }
}
