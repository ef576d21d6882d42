package app.actions;

/**
 * The home screen layouts.
 */
public final class Layouts {
}
