package app.actions;

/**
 * The recently used items.
 */
public final class RecentsRepository {
}
