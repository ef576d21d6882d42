package app.actions;

/**
 * The state of the text input.
 */
public final class InputState {
}
