package app.actions;

/**
 * Marker interface with no members or methods; only its type is checked, and it serves only as a
 * type tag for implementers.
 */
public interface Marker {
}
