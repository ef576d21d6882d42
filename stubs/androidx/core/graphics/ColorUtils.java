package androidx.core.graphics;

/**
 * Stand-in for androidx.core's ColorUtils: the framework carries the same colour math, which
 * these call.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The contrast ratio of two colours, from 1 to 21; the background must be opaque. */
    public static double calculateContrast(int foreground, int background) {
        // Only these five of androidx ColorUtils' methods are here; a call to any other, such as
        // blendARGB, will not compile against this stub.
        return com.android.internal.graphics.ColorUtils.calculateContrast(foreground, background);
    }

    /** Fills outLab with the colour's CIE L*a*b* values. */
    public static void colorToLAB(int color, double[] outLab) {
        com.android.internal.graphics.ColorUtils.colorToLAB(color, outLab);
    }

    public static int LABToColor(double l, double a, double b) {
        return com.android.internal.graphics.ColorUtils.LABToColor(l, a, b);
    }

    /** Fills outHsl with the colour's hue, saturation and lightness. */
    public static void colorToHSL(int color, float[] outHsl) {
        com.android.internal.graphics.ColorUtils.colorToHSL(color, outHsl);
    }

    public static int HSLToColor(float[] hsl) {
        return com.android.internal.graphics.ColorUtils.HSLToColor(hsl);
    }
}
