package app.actions;

import android.content.SharedPreferences;

/**
 * The theme settings screen.
 */
public final class ThemeQuestion implements AutocorrectMarker {
    public final SettingsStore settingsStore;
    public final SharedPreferences sharedPreferences;
    public final StepFilterM stepFilterM;

    public ThemeQuestion(SettingsStore settingsStore, SharedPreferences sharedPreferences, StepFilterM stepFilterM) {
        this.settingsStore = settingsStore;
        this.sharedPreferences = sharedPreferences;
        this.stepFilterM = stepFilterM;
    }
}
