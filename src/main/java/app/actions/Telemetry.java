package app.actions;

/**
 * Usage reports.
 */
public final class Telemetry {
}
