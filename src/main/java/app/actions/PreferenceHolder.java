package app.actions;

import android.content.SharedPreferences;

/**
 * A service that keeps its choices in the launcher's preferences.
 */
public abstract class PreferenceHolder {
    public final SharedPreferences preferences;

    protected PreferenceHolder(SharedPreferences preferences) {
        // Subclasses read and write their choices through this one shared instance.
        this.preferences = preferences;
    }
}
