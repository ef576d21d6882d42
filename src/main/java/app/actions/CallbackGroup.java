package app.actions;

/**
 * A fixed group of components, kept in the order given.
 */
public final class CallbackGroup {
    public final Component[] components;

    public CallbackGroup(Component[] components) {
        this.components = components;
    }
}
