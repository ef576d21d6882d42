package app.actions;

/**
 * The grid in use.
 */
public final class GridSource {
}
