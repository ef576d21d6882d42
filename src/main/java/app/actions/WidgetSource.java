package app.actions;

/**
 * The widgets to show.
 */
public final class WidgetSource {
}
