package app.actions;

/**
 * The launcher's resources.
 */
public final class Resources2 {
}
