package dralalio.launcher.settings;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.actions.AutocorrectBinder;
import app.actions.Session;
import app.actions.ToggleSyncAction;

import dralalio.launcher.R;

import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

/**
 * The settings screen: the icon autocorrect row, its switch showing the stored setting.
 */
public class SettingsActivity extends Activity {
    public static final SettingsCompanion Companion = new SettingsCompanion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container must be started before this activity is created.
        Scope root = KoinJavaComponent.getKoin().getScopeRegistry().getRootScope();
        SharedPreferences preferences = (SharedPreferences) root.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        // With no parent, the row's root layout_ attributes are not applied.
        View row = getLayoutInflater().inflate(R.layout.settings_row_switch, null);
        // The switch starts from the stored value, or false when the key was never written.
        new AutocorrectBinder(preferences.getBoolean(ToggleSyncAction.KEY, false)).invoke(root.get(Reflection.getOrCreateKotlinClass(Session.class), null, null), row);
        setContentView(row);
    }
}
