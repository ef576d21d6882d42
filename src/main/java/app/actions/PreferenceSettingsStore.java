package app.actions;

import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * The launcher's settings, kept in its preferences; listeners are told the key of each setting
 * that changes.
 */
public final class PreferenceSettingsStore implements ObservableSettingsStore {
    public final SharedPreferences preferences;
    public final ArrayList<Callback> listeners = new ArrayList<>();
    /**
     * Kept in a field because SharedPreferences holds change listeners only weakly, and a lambda
     * referenced nowhere else could be collected.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener changes;

    public PreferenceSettingsStore(SharedPreferences preferences) {
        this.preferences = preferences;
        this.changes = (changed, key) -> {
            // Iterates over a copy, so a listener that adds listeners while being told does not
            // break the loop.
            for (Callback listener : new ArrayList<>(this.listeners)) {
                listener.invoke(key);
            }
        };
        preferences.registerOnSharedPreferenceChangeListener(this.changes);
    }

    @Override
    public final void addListener(Callback listener) {
        this.listeners.add(listener);
    }
}
