package app.actions;

import android.content.SharedPreferences;

/**
 * The contacts section.
 */
public final class ContactsQuestion {
    public final Resources2 resources2;
    public final HomeScreenController homeScreenController;
    public final SettingsStore settingsStore;
    public final BrowserQuestion browserQuestion;
    public final SharedPreferences sharedPreferences;
    public final Device device;

    /**
     * Stores its six dependencies as given and checks none for null. This class reads none of them
     * itself.
     */
    public ContactsQuestion(Resources2 resources2, HomeScreenController homeScreenController, SettingsStore settingsStore, BrowserQuestion browserQuestion, SharedPreferences sharedPreferences, Device device) {
        this.resources2 = resources2;
        this.homeScreenController = homeScreenController;
        this.settingsStore = settingsStore;
        this.browserQuestion = browserQuestion;
        this.sharedPreferences = sharedPreferences;
        this.device = device;
    }
}
