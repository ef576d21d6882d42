package app.actions;

import android.content.SharedPreferences;

import dralalio.launcher.analytics.Insta;
import dralalio.launcher.text.ClockTextHost;

/**
 * The folders on the home screen, with its clock text.
 */
public final class Folders extends ClockTextHost {
    /**
     * prefs and bus are passed unchanged to ClockTextHost.
     */
    public Folders(SharedPreferences prefs, Insta bus) {
        super(prefs, bus);
    }
}
