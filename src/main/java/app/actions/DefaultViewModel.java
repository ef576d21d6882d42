package app.actions;

/**
 * The state of the theme screens.
 */
public final class DefaultViewModel {
}
