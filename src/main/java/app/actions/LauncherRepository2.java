package app.actions;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/**
 * The launcher's stored items and their settings.
 */
public final class LauncherRepository2 {
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final Preferences preferences;
    public final ClockPanel clockPanel;
    public final Device device;
    public final Wallet wallet;
    public final SettingsStore settingsStore;
    public final FontViewModel fontViewModel;
    public final CoroutineScope coroutineScope;

    /**
     * This only holds what it is given and checks none of it. The raw SharedPreferences and the
     * Preferences are kept side by side. coroutineScope belongs to the caller, and so does its
     * lifetime.
     */
    public LauncherRepository2(Context context, SharedPreferences sharedPreferences, Preferences preferences, ClockPanel clockPanel, Device device, Wallet wallet, SettingsStore settingsStore, FontViewModel fontViewModel, CoroutineScope coroutineScope) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.preferences = preferences;
        this.clockPanel = clockPanel;
        this.device = device;
        this.wallet = wallet;
        this.settingsStore = settingsStore;
        this.fontViewModel = fontViewModel;
        this.coroutineScope = coroutineScope;
    }
}
