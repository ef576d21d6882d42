package app.actions;

/**
 * The gesture settings.
 */
public final class GestureSettings {
}
