package app.actions;

import android.content.SharedPreferences;

/**
 * The weather section.
 */
public final class WeatherQuestion {
    public final SettingsStore settingsStore;
    public final SharedPreferences sharedPreferences;
    public final Analytics analytics;
    public final Account account;
    public final Executor2 executor2;
    public final Preferences preferences;
    public final Cache cache;
    public final Lockscreen lockscreen;
    public final Widgets widgets;
    public final WebSearchSuggestionsSettings webSearchSuggestionsSettings;

    /**
     * All ten dependencies are required here and kept in final fields, so none can be replaced
     * afterwards; nothing here checks them for null.
     */
    public WeatherQuestion(SettingsStore settingsStore, SharedPreferences sharedPreferences, Analytics analytics, Account account, Executor2 executor2, Preferences preferences, Cache cache, Lockscreen lockscreen, Widgets widgets, WebSearchSuggestionsSettings webSearchSuggestionsSettings) {
        this.settingsStore = settingsStore;
        this.sharedPreferences = sharedPreferences;
        this.analytics = analytics;
        this.account = account;
        this.executor2 = executor2;
        this.preferences = preferences;
        this.cache = cache;
        this.lockscreen = lockscreen;
        this.widgets = widgets;
        this.webSearchSuggestionsSettings = webSearchSuggestionsSettings;
    }
}
