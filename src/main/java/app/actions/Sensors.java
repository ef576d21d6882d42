package app.actions;

/**
 * The device sensors.
 */
public final class Sensors {
}
