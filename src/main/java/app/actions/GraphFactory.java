package app.actions;

public abstract class GraphFactory {
    /**
     * A new module to include; it has no definitions.
     */
    public static ServiceGraph create() {
        // Returns a new ServiceGraph on every call, never a shared one.
        return new ServiceGraph();
    }
}
