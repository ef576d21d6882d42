package app.actions;

/**
 * Chooses where the launcher stores files.
 */
public final class IStorageTypeSelector implements Gallery {
}
