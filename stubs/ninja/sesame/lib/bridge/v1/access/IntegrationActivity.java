package ninja.sesame.lib.bridge.v1.access;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import app.actions.ClickListenerAdapter;
import app.actions.IntegrationToggleListener;

/**
 * Stand-in for the search integration library's IntegrationActivity, which the outside app that
 * asks for the integration starts for a result; the buttons of its dialog answer it: allow turns
 * the integration on, the other gives the stored answer.
 */
public class IntegrationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setMessage("Let the search app use the launcher's integration?")
                .setPositiveButton("Allow", new ClickListenerAdapter(new IntegrationToggleListener(this, 1), 1))
                .setNegativeButton("Not now", new ClickListenerAdapter(new IntegrationToggleListener(this, 0), 0))
                .show();
    }
}
