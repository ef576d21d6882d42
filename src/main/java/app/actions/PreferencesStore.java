package app.actions;

import android.content.SharedPreferences;

/**
 * The launcher's stored preferences.
 */
public final class PreferencesStore {
    public final SharedPreferences preferences;

    public PreferencesStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
