package app.actions;

import java.util.List;

public abstract class Wiring {
    /**
     * Includes the graphs' modules in the module whose included modules are bindings.
     */
    public static void wire(List bindings, ServiceGraph[] graphs) {
        for (ServiceGraph graph : graphs) {
            // Adds in array order; an empty array leaves bindings unchanged.
            bindings.add(graph.module);
        }
    }
}
