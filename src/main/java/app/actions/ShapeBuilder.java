package app.actions;

import android.content.Context;

/**
 * Builds icon shapes: kind 1 a circle, other kinds a square.
 */
public final class ShapeBuilder {
    public final int kind;

    public ShapeBuilder(int kind) {
        this.kind = kind;
    }

    /**
     * The shape of this kind; context and mask, the mask of arguments left at their defaults,
     * change nothing here.
     */
    public final ShapeAppearance build(Context context, int mask) {
        // Only kind 1 rounds; any other kind, 0 or negative included, gives square corners.
        return new ShapeAppearance(this.kind == 1 ? 0.5f : 0f);
    }
}
