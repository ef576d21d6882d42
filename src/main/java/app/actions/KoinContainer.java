package app.actions;

import org.koin.core.Koin;

/**
 * A started Koin container: its root scope and the registry of its definitions.
 */
public final class KoinContainer {
    public final Koin koin;
    public final RootScope scope;
    public final DefinitionRegistry instanceRegistry;

    public KoinContainer(Koin koin) {
        this.koin = koin;
        this.scope = new RootScope(koin.getScopeRegistry().getRootScope());
        this.instanceRegistry = new DefinitionRegistry(this, koin.getInstanceRegistry());
    }
}
