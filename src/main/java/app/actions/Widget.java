package app.actions;

/**
 * The widget host.
 */
public final class Widget implements Camera {
}
