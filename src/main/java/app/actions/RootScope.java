package app.actions;

import org.koin.core.registry.ScopeRegistry;

/**
 * The name of the container's root scope, where every definition of the app's modules lives.
 */
public final class RootScope {
    /**
     * Wraps Koin's root scope name, so it compares equal to Koin's own qualifier of that value.
     */
    public static final ScopeQualifier QUALIFIER = new ScopeQualifier(ScopeRegistry.Companion.getRootScopeQualifier().getValue());
}
