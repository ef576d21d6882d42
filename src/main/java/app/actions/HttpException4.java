package app.actions;

/**
 * Where the controller's suggestions come from.
 */
public final class HttpException4 {
    public final SuggestionSource profiles;
    public final SuggestionSource favorites;
    public final SuggestionSource apps;
    public final SuggestionSource history;
    public final SuggestionSource suggestions;

    public HttpException4(SuggestionSource profiles, SuggestionSource favorites, SuggestionSource apps, SuggestionSource history, SuggestionSource suggestions) {
        this.profiles = profiles;
        this.favorites = favorites;
        this.apps = apps;
        this.history = history;
        this.suggestions = suggestions;
    }
}
