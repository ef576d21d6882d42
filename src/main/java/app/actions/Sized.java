package app.actions;

/**
 * Marker for types that report a size; it declares no members.
 */
public interface Sized {
}
