package app.actions;

/**
 * Where the controller's suggestions come from.
 */
public final class SuggestionSources {
    public final SuggestionSource profiles;
    public final SuggestionSource favorites;
    public final SuggestionSource apps;
    public final SuggestionSource history;
    public final SuggestionSource suggestions;

    /**
     * Each source is stored as given, including null.
     */
    public SuggestionSources(SuggestionSource profiles, SuggestionSource favorites, SuggestionSource apps, SuggestionSource history, SuggestionSource suggestions) {
        this.profiles = profiles;
        this.favorites = favorites;
        this.apps = apps;
        this.history = history;
        this.suggestions = suggestions;
    }
}
