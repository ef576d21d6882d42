package ninja.sesame.lib.bridge.v1.access;

import android.app.Activity;

/**
 * Stand-in for the search integration library's IntegrationActivity, which the outside app that
 * asks for the integration starts for a result; the buttons of its dialog answer it.
 */
public class IntegrationActivity extends Activity {
}
