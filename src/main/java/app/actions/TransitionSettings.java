package app.actions;

/**
 * The transition settings.
 */
public final class TransitionSettings {
}
