package app.actions;

/**
 * The gestures in use.
 */
public final class GestureSource {
}
