package app.actions;

public abstract class GraphFactory {
    /**
     * A new module to include; the first commit names none of its definitions.
     */
    public static ServiceGraph create() {
        return new ServiceGraph();
    }
}
