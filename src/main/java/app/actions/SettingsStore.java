package app.actions;

/**
 * The launcher's settings. It declares no members.
 */
public interface SettingsStore {
}
