package app.actions;

/**
 * An element of a list of values; some are also Markers.
 */
public interface Value {
}
