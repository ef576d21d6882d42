package app.actions;

/**
 * The screen orientation.
 */
public final class Rotation {
}
