package app.actions;

/**
 * A reference to a property, as a delegated property's metadata names it.
 */
public interface NamedProperty {
    /**
     * The name of the referenced property as its metadata gives it.
     */
    String getName();
}
