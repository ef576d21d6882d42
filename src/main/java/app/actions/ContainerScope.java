package app.actions;

/**
 * The container that a section resolves more of later; kind says which section.
 */
public final class ContainerScope {
    public final Container container;
    public final int kind;

    public ContainerScope(Container container, int kind) {
        this.container = container;
        this.kind = kind;
    }
}
