package app.actions;

/**
 * The transitions between screens.
 */
public final class Transitions {
}
