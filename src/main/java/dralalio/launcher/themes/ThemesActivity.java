package dralalio.launcher.themes;

import android.app.Activity;

/**
 * The theme picker screen.
 */
public class ThemesActivity extends Activity {
    public static final ThemesCompanion Companion = new ThemesCompanion();
}
