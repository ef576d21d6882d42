package app.actions;

/**
 * Suggests what to open, from its sources, and opens it through the action executor.
 */
public final class SuggestionEngine {
    /** An engine with no executor and no sources. */
    public static final SuggestionEngine EMPTY = new SuggestionEngine(null, null, null, null, null, null);
    /**
     * In EMPTY this is null, as is every source.
     */
    public final ActionExecutorImpl executor;
    public final SuggestionSource profiles;
    public final SuggestionSource favorites;
    public final SuggestionSource apps;
    public final SuggestionSource history;
    public final SuggestionSource suggestions;

    /**
     * The sources come in the same order as SuggestionSources holds them.
     */
    public SuggestionEngine(ActionExecutorImpl executor, SuggestionSource profiles, SuggestionSource favorites, SuggestionSource apps, SuggestionSource history, SuggestionSource suggestions) {
        this.executor = executor;
        this.profiles = profiles;
        this.favorites = favorites;
        this.apps = apps;
        this.history = history;
        this.suggestions = suggestions;
    }
}
