/*
 * Holds a bitmap's width, height and three strings; only bitmap is non-final, so it can be
 * assigned after construction while the rest stay fixed.
 */
package app.actions;

import android.graphics.Bitmap;

public final class BitmapInfo {
    public Bitmap bitmap;
    public final int width;
    public final int height;
    public final String label;
    public final String name;
    public final String tag;

    public BitmapInfo(int width, int height, String name, String tag, String label) {
        this.width = width;
        this.height = height;
        this.name = name;
        this.tag = tag;
        this.label = label;
    }
}
