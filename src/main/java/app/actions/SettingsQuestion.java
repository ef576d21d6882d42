package app.actions;

/**
 * The settings section.
 */
public final class SettingsQuestion {
}
