package app.actions;

import android.content.SharedPreferences;

/**
 * The home page setting: what stores the choice, the options and the picker that shows them.
 */
public final class HomeSettings {
    public final HomeSelector homeSelector;
    public final SharedPreferences preferences;
    public final AppState appState;
    public final SettingsStore settingsStore;
    public final SelectionItem primarySource;
    public final SelectionItem secondarySource;
    public final DialogController dialogController;

    /**
     * Holds its seven dependencies as given and reads or writes nothing at construction.
     * homeSelector stores the choice, and dialogController shows the picker.
     */
    public HomeSettings(HomeSelector homeSelector, SharedPreferences preferences, AppState appState, SettingsStore settingsStore, SelectionItem primarySource, SelectionItem secondarySource, DialogController dialogController) {
        this.homeSelector = homeSelector;
        this.preferences = preferences;
        this.appState = appState;
        this.settingsStore = settingsStore;
        this.primarySource = primarySource;
        this.secondarySource = secondarySource;
        this.dialogController = dialogController;
    }
}
