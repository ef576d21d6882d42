package app.actions;

/**
 * The suggested apps.
 */
public final class SuggestionSource {
}
