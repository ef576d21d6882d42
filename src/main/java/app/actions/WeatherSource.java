package app.actions;

/**
 * Where the weather comes from.
 */
public final class WeatherSource {
}
