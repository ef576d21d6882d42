package app.actions;

/**
 * The home screen gestures.
 */
public final class Gestures {
}
