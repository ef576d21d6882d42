package dralalio.launcher.text;

import android.content.SharedPreferences;

import dralalio.launcher.analytics.Insta;

/**
 * The clock text of the home screen: its mode, its style as the preferences keep it, and the
 * analytics its changes are logged to.
 */
public class ClockTextHost {
    public final SharedPreferences prefs;
    public final Insta bus;
    public int mode;
    public int style;

    public ClockTextHost(SharedPreferences prefs, Insta bus) {
        this.prefs = prefs;
        this.bus = bus;
        // Reading at once means style holds a preference value from construction on.
        refresh();
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Reads the style again from the preferences.
     */
    public final void refresh() {
        // Without a stored value this is DEFAULT's number, 0; only refresh changes the field.
        this.style = this.prefs.getInt("dralalio.launcher.key.CLOCK_STYLE", ClockStyle.DEFAULT.getSerialized());
    }
}
