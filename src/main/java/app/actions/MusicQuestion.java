package app.actions;

import android.content.SharedPreferences;

/**
 * The music controls.
 */
public final class MusicQuestion implements MusicControls {
    public final SharedPreferences sharedPreferences;
    public final SettingsStore settingsStore;

    /**
     * Keeps both stores as given; nothing is read from them at construction.
     */
    public MusicQuestion(SharedPreferences sharedPreferences, SettingsStore settingsStore) {
        this.sharedPreferences = sharedPreferences;
        this.settingsStore = settingsStore;
    }
}
