package app.actions;

/**
 * The stored entries of the app list.
 */
public final class EntryRepository {
}
