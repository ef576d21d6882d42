package app.actions;

/**
 * The stored app categories.
 */
public final class CategoryStore {
}
