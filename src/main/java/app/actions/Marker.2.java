package app.actions;

/**
 * Declares no members.
 */
public interface Marker {
}
