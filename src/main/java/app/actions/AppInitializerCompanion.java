package app.actions;

import android.content.SharedPreferences;

/**
 * Companion of AppInitializer.
 */
public final class AppInitializerCompanion {
    /**
     * Absent, and read as false, until setup records it. Clearing the app's data makes setup run
     * again.
     */
    public static final String INITIAL_SETUP_DONE = "dralalio.launcher.key.INITIAL_SETUP_DONE";

    /**
     * Whether the initial setup has still to run: it has not finished on this install.
     */
    public static boolean checkPreferences(SharedPreferences preferences) {
        return !preferences.getBoolean(INITIAL_SETUP_DONE, false);
    }
}
