package app.actions;

/**
 * The widgets on the home screen.
 */
public final class Widgets {
}
