package app.actions;

/**
 * Backs up and restores the launcher's data.
 */
public final class Backup {
}
