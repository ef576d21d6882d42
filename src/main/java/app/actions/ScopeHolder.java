package app.actions;

/**
 * Holds the container scope of a section.
 */
public final class ScopeHolder {
    public final ContainerScope containerScope;

    public ScopeHolder(ContainerScope containerScope) {
        this.containerScope = containerScope;
    }
}
