package app.actions;

/**
 * Syncs the launcher's data.
 */
public final class Sync implements Location {
}
