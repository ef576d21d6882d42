package app.actions;

import android.content.SharedPreferences;

/**
 * The network connection, with the launcher's preferences.
 */
public final class Network extends PreferenceHolder implements Bluetooth {
    public Network(SharedPreferences preferences) {
        super(preferences);
    }
}
