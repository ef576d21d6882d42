package app.actions;

/**
 * The sensor settings.
 */
public final class SensorSettings {
}
