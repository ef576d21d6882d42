package app.actions;

/**
 * The animation settings.
 */
public final class Animations {
}
