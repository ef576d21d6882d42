package app.actions;

import android.content.SharedPreferences;

import kotlin.reflect.KProperty;

/**
 * An int kept in the preferences under key; a Kotlin property delegates to it.
 */
public final class IntPreference {
    public final SharedPreferences preferences;
    public final String key;
    public final int defaultValue;

    public IntPreference(SharedPreferences preferences, String key, int defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * As above; mask, the mask of arguments left at their defaults, changes nothing here.
     */
    public IntPreference(SharedPreferences preferences, String key, int defaultValue, int mask) {
        this(preferences, key, defaultValue);
    }

    public final int getValue(Object owner, KProperty property) {
        // Read anew on every access, so a change made elsewhere under the same key shows at once.
        // The default applies while the key is absent.
        return this.preferences.getInt(this.key, this.defaultValue);
    }

    public final void setValue(Object owner, KProperty property, int value) {
        set(value);
    }

    public final void set(int value) {
        // apply() updates the in-memory value at once and writes to disk later, so a getValue
        // right after sees the new int.
        this.preferences.edit().putInt(this.key, value).apply();
    }
}
