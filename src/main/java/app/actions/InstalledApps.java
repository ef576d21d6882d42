package app.actions;

/**
 * The installed apps.
 */
public final class InstalledApps {
}
