package app.actions;

/**
 * A float property of an animated shape, such as a stroke width.
 */
public final class AnimatableFloat {
    /**
     * Set once when the property is built.
     */
    public final float value;

    public AnimatableFloat(float value) {
        this.value = value;
    }
}
