package app.actions;

/**
 * A layer of an animation, known by its name.
 */
public final class AnimationLayer {
    /**
     * The name identifies the layer within its animation.
     */
    public final String name;

    public AnimationLayer(String name) {
        this.name = name;
    }
}
