package app.actions;

/**
 * The alarms section.
 */
public final class AlarmQuestion {
}
