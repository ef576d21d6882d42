package app.actions;

import com.google.firebase.components.ComponentContainer;

/**
 * Makes a component's instance from the components it depends on.
 */
public interface Resolver {
    /**
     * The container supplies the component's dependencies.
     */
    Object resolve(ComponentContainer container);
}
