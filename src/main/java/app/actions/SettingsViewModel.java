package app.actions;

/**
 * The settings of the themes screen. It declares no members.
 */
public final class SettingsViewModel {
}
