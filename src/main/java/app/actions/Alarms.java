package app.actions;

/**
 * The alarms shown by the clock.
 */
public final class Alarms {
}
