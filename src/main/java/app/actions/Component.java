package app.actions;

import java.util.Set;

/**
 * A part that the app's services are built from, such as those a ComponentGroup holds. A
 * registered component has a name, the interfaces it provides, the components it depends on,
 * its instantiation and type, the factory that makes it and the registrars it came from; other
 * parts carry none of these.
 */
public class Component {
    public final String name;
    public final Set interfaces;
    public final Set dependencies;
    public final int instantiation;
    public final int type;
    public final Resolver factory;
    public final Set registrars;

    public Component() {
        // The unregistered form: every reference field is null and both ints are 0.
        this(null, null, null, 0, 0, null, null);
    }

    /**
     * The sets are stored as passed, so later changes to them show in this component. Nothing here
     * checks for null.
     */
    public Component(String name, Set interfaces, Set dependencies, int instantiation, int type, Resolver factory, Set registrars) {
        this.name = name;
        this.interfaces = interfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.registrars = registrars;
    }
}
