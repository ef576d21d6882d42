package app.actions;

import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * The values the launcher's remote configuration has fetched, kept in their own preferences file;
 * a key that was never fetched has no value.
 */
public final class RemoteConfig {
    public final SharedPreferences values;
    public final ArrayList listeners = new ArrayList();

    public RemoteConfig(SharedPreferences values) {
        this.values = values;
    }

    public final Long get(String key) {
        return this.values.contains(key) ? this.values.getLong(key, 0L) : null;
    }
}
