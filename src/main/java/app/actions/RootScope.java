package app.actions;

import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

/**
 * The container's root scope, where every definition of the app's modules lives.
 */
public final class RootScope {
    public static final ScopeQualifier QUALIFIER = new ScopeQualifier(ScopeRegistry.Companion.getRootScopeQualifier().getValue());
    public final Scope dispatcher;

    public RootScope(Scope dispatcher) {
        this.dispatcher = dispatcher;
    }
}
