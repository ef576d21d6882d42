package app.actions;

import org.koin.core.scope.Scope;

/**
 * The container that a section resolves more of later; kind says which section.
 */
public final class ContainerScope {
    public final Scope container;
    /**
     * Says which section container serves; nothing here checks its range.
     */
    public final int kind;

    public ContainerScope(Scope container, int kind) {
        this.container = container;
        this.kind = kind;
    }
}
