package app.actions;

/**
 * The layout of the home screen.
 */
public final class Layout {
}
