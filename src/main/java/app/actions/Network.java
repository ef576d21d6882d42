package app.actions;

import android.content.SharedPreferences;

/**
 * The network connection, with the launcher's preferences.
 */
public final class Network extends PreferenceHolder implements Bluetooth {
    public Network(SharedPreferences preferences) {
        super(preferences);
    }

    /**
     * Whether the user turned off the retries of loads that could not reach the server.
     */
    public final boolean isRetryDisabled() {
        return this.preferences.getBoolean("pref_retries_off", false);
    }
}
