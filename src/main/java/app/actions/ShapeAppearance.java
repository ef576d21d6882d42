package app.actions;

/**
 * The shape an icon is drawn in: a rounded square whose corner radius is cornerFraction of its
 * size, so 0.5 is a circle.
 */
public final class ShapeAppearance {
    /**
     * On a 48-pixel icon, 0.5 gives a 24-pixel radius and 0 gives sharp corners.
     */
    public final float cornerFraction;

    public ShapeAppearance(float cornerFraction) {
        this.cornerFraction = cornerFraction;
    }
}
