package app.actions;

/**
 * The search.
 */
public final class Search implements SensorProvider {
}
