package app.actions;

/**
 * A property of owner, named and with its getter's signature.
 */
public final class PropertyReference implements EventKind {
    public final Class owner;
    public final String name;
    public final String signature;

    public PropertyReference(Class owner, String name, String signature) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
