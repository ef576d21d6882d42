package app.actions;

/**
 * The state of the screen.
 */
public final class ScreenState {
}
