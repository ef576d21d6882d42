package app.actions;

/**
 * The widgets section.
 */
public final class WidgetQuestion {
}
