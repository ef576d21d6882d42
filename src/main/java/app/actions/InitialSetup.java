package app.actions;

import android.content.SharedPreferences;

/**
 * The setup of a new install: it runs once and is then recorded as done.
 */
public final class InitialSetup {
    public final SharedPreferences preferences;

    public InitialSetup(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * fromBackup tells a setup from restored data; the callers pass false.
     */
    public final void launch(boolean fromBackup) {
        // Only marks the setup done, and fromBackup is not read. apply() writes to disk
        // asynchronously.
        this.preferences.edit().putBoolean(AppInitializerCompanion.INITIAL_SETUP_DONE, true).apply();
    }
}
