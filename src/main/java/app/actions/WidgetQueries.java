package app.actions;

/**
 * The queries of the widget table.
 */
public final class WidgetQueries {
}
