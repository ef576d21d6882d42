package app.actions;

/**
 * Two components used together.
 */
public final class ComponentPair {
    public final Component left;
    public final Component right;

    /**
     * Stores both as given; neither is checked for null.
     */
    public ComponentPair(Component left, Component right) {
        this.left = left;
        this.right = right;
    }
}
