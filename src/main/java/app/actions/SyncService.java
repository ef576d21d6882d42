package app.actions;

/**
 * Keeps the launcher's data in step with the account.
 */
public final class SyncService {
}
