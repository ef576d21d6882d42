package app.actions;

/**
 * How the home screen looks.
 */
public final class Appearance {
}
