package app.actions;

/**
 * The clock settings.
 */
public final class ClockSettings {
}
