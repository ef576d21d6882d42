package app.actions;

import org.koin.core.registry.ScopeRegistry;

/**
 * The container's root scope, where every definition of the app's modules lives.
 */
public final class RootScope {
    public static final ScopeQualifier QUALIFIER = new ScopeQualifier(ScopeRegistry.Companion.getRootScopeQualifier().getValue());
    public final Container dispatcher;

    public RootScope(Container dispatcher) {
        this.dispatcher = dispatcher;
    }
}
