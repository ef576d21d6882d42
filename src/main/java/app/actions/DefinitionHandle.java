package app.actions;

/**
 * A definition together with the module it was added to, for options to work on.
 */
public final class DefinitionHandle {
    public final ServiceGraph graph;
    public final Provider action;

    /**
     * Pairs the definition with its graph, so configure can reach both the definition and the
     * module.
     */
    public DefinitionHandle(ServiceGraph graph, Provider action) {
        this.graph = graph;
        this.action = action;
    }
}
