package app.actions;

/**
 * The search history and results.
 */
public final class SearchRepository {
}
