/*
 * Exposes the stored choice of engine for web search suggestions. The value is read from
 * SharedPreferences through an IntPreference under one launcher key, and the getter passes this
 * object as receiver. The static properties array describes that single property,
 * selectedWebSearchSuggestionsEngine, by name and getter signature.
 */
package app.actions;

import android.content.SharedPreferences;

public final class WebSearchSuggestionsSettings {
    public static final NamedProperty[] properties;
    public final SettingsStore store;
    public final TaskDispatcher dispatcher;
    public final IntPreference engineSetting;

    static {
        properties = new NamedProperty[]{new PropertyReference(WebSearchSuggestionsSettings.class, "selectedWebSearchSuggestionsEngine", "getSelectedWebSearchSuggestionsEngine()I")};
    }

    public WebSearchSuggestionsSettings(SharedPreferences preferences, SettingsStore store, TaskDispatcher taskDispatcher) {
        this.store = store;
        this.dispatcher = taskDispatcher;
        this.engineSetting = new IntPreference(preferences, "dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", -1, 1);
    }

    /**
     * The engine chosen for web search suggestions, -1 while none is.
     */
    public final int getSelectedWebSearchSuggestionsEngine() {
        return this.engineSetting.getValue(this, null);
    }
}
