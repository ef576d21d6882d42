package app.actions;

/**
 * Companion of BadgedDrawable; it holds no state.
 */
public final class BadgedDrawableCompanion {
}
