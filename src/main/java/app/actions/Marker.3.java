package app.actions;

/**
 * Marker interface with no members; only its type is checked.
 */
public interface Marker {}
