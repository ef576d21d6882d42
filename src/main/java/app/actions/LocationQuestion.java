package app.actions;

/**
 * The location section.
 */
public final class LocationQuestion {
}
