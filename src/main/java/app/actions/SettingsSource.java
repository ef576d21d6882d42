package app.actions;

/**
 * The settings in use.
 */
public final class SettingsSource {
}
