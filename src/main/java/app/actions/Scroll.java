package app.actions;

/**
 * The scroll state of the home screen.
 */
public final class Scroll {
}
