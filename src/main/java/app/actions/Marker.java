package app.actions;

/**
 * A list element that makes something of a source; its type is what lists check for.
 */
public interface Marker {
    Object transform(Object source);
}
