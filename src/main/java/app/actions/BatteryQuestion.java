package app.actions;

/**
 * The battery section.
 */
public final class BatteryQuestion {
}
