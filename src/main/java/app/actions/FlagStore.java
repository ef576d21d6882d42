package app.actions;

import android.content.SharedPreferences;

/**
 * Flags kept in the preferences.
 */
public final class FlagStore {
    public final SharedPreferences preferences;

    public FlagStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * The flag, or null when it was never stored.
     */
    public final Boolean getFlag(String key) {
        // contains is checked first because getBoolean alone cannot tell a stored false from a
        // missing key.
        return this.preferences.contains(key) ? this.preferences.getBoolean(key, false) : null;
    }
}
