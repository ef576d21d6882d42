package dralalio.launcher.themes;

import android.app.Activity;

/**
 * The theme picker screen.
 */
public class ThemesActivity extends Activity {
}
