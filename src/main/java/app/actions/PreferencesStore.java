package app.actions;

import android.content.SharedPreferences;

/**
 * The launcher's stored preferences.
 */
public final class PreferencesStore {
    public final SharedPreferences preferences;
    public final FlagStore store;

    public PreferencesStore(SharedPreferences preferences) {
        this.preferences = preferences;
        // The flag store works on the same preferences instance as this store.
        this.store = new FlagStore(preferences);
    }
}
