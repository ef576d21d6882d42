package app.actions;

/**
 * The icon shape in use.
 */
public final class ShapeSource {
}
