package dralalio.launcher.settings;

import android.app.Activity;

/**
 * The settings screen.
 */
public class SettingsActivity extends Activity {
    public static final SettingsCompanion Companion = new SettingsCompanion();
}
