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
        // The contains check keeps a missing key apart from a fetched 0, which getLong would also
        // give.
        return this.values.contains(key) ? this.values.getLong(key, 0L) : null;
    }

    public final Boolean getBoolean(String key) {
        return this.values.contains(key) ? this.values.getBoolean(key, false) : null;
    }

    /**
     * Whether flag is on for the app: a fetched value of its name, where there is one, is on when
     * it is not 0; else the flag's own value.
     */
    public final boolean isEnabled(String appId, Flag flag) {
        Long fetched = get(flag.name);
        // A fetched 0 turns the flag off even when the flag's own value is on.
        return fetched != null ? fetched != 0L : (Boolean) flag.get(appId);
    }

    public final boolean isCollectionEnabled() {
        // Passes a null app id to the flag.
        return isEnabled(null, Flags.COLLECTION_ENABLED);
    }
}
