package app.actions;

import org.koin.core.registry.InstanceRegistry;

/**
 * The container's table from lookup keys to the factories that make their instances.
 */
public final class DefinitionRegistry {
    public final KoinContainer koin;
    public final InstanceRegistry registry;

    public DefinitionRegistry(KoinContainer koin, InstanceRegistry registry) {
        this.koin = koin;
        this.registry = registry;
    }

    /**
     * Maps key to the factory; allowOverride lets it replace an earlier mapping.
     */
    public static void saveMapping(DefinitionRegistry registry, boolean allowOverride, String key, Provider factory) {
        registry.registry.saveMapping(allowOverride, key, factory.factory, true);
    }
}
