package app.actions;

/**
 * The camera section.
 */
public final class CameraQuestion {
}
