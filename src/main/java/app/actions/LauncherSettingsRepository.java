package app.actions;

/**
 * The stored launcher settings.
 */
public final class LauncherSettingsRepository {
}
