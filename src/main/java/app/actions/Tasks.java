package app.actions;

import android.content.SharedPreferences;

/**
 * The launcher's background tasks.
 */
public final class Tasks {
    public final SharedPreferences sharedPreferences;
    public final Device device;
    public final FontViewModel fontViewModel;

    /**
     * Only holds the three; nothing is read or started here.
     */
    public Tasks(SharedPreferences sharedPreferences, Device device, FontViewModel fontViewModel) {
        this.sharedPreferences = sharedPreferences;
        this.device = device;
        this.fontViewModel = fontViewModel;
    }
}
