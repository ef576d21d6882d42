package app.actions;

import java.util.List;

import org.koin.core.module.Module;

/**
 * A Koin module: the definitions that the Application loads into the container.
 */
public final class ServiceGraph {
    public final Module module = new Module(false);
    /**
     * Taken once from the module when the graph is made.
     */
    public final List bindings = this.module.getIncludedModules();

    /**
     * Makes the definition findable under its primary type.
     */
    public final void add(Provider action) {
        // Uses the provider's factory as is; the provider itself is not kept.
        this.module.indexPrimaryType(action.factory);
    }

    /**
     * Makes the definition findable under a hand-made lookup key.
     */
    public final void register(String key, Provider action) {
        // The key is stored as given, so lookups must use exactly the same string.
        this.module.saveMapping(key, action.factory);
    }
}
