package app.actions;

/**
 * A fixed group of components, kept in the order given.
 */
public final class ComponentGroup {
    public final Component[] components;

    public ComponentGroup(Component[] components) {
        // The array is kept, not copied; later changes to it show here.
        this.components = components;
    }
}
