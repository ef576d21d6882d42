package app.actions;

/**
 * The search providers.
 */
public final class SearchSource {
}
