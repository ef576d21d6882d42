package app.actions;

/**
 * An answer kept in a cache; it declares no members.
 */
public final class CacheEntry {
}
