package app.actions;

/**
 * An int property of an animated shape, such as its colour or its opacity in percent.
 */
public final class AnimatableProperty {
    /**
     * Set once when the property is built.
     */
    public final int value;

    public AnimatableProperty(int value) {
        this.value = value;
    }
}
