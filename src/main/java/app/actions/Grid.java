package app.actions;

/**
 * The home screen grid.
 */
public final class Grid {
}
