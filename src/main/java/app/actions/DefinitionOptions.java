package app.actions;

import org.koin.core.instance.SingleInstanceFactory;

public abstract class DefinitionOptions {
    /**
     * Lets options change the definition, then makes it findable under each secondary type it
     * gained, and makes an eager one at start.
     */
    public static void configure(DefinitionHandle pair, Callback options) {
        Provider action = pair.action;
        options.invoke(action.holder);
        // Runs after the options and before indexing, so the later steps see what the options set.
        action.sync();
        if (!action.holder.secondaryTypes.isEmpty()) {
            pair.graph.module.indexSecondaryTypes(action.factory);
        }
        // Only single-instance factories can be made at start. On any other factory the eager flag
        // has no effect here.
        if (action.holder.eager && action.factory instanceof SingleInstanceFactory) {
            pair.graph.module.prepareForCreationAtStart((SingleInstanceFactory) action.factory);
        }
    }
}
