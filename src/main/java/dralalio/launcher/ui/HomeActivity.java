package dralalio.launcher.ui;

import android.app.Activity;

/**
 * The home screen.
 */
public class HomeActivity extends Activity {
    public static final HomeActivityCompanion Companion = new HomeActivityCompanion();
}
