package app.actions;

/**
 * The backup settings.
 */
public final class BackupSettings {
}
