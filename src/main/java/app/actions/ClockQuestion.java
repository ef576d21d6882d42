package app.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import dralalio.launcher.settings.SettingsActivity;

import kotlinx.coroutines.CoroutineScope;

/**
 * The clock and its panel.
 */
public final class ClockQuestion implements ClockPanel {
    public final CoroutineScope coroutineScope;
    public final SharedPreferences sharedPreferences;
    public final Device device;
    /**
     * Not used to start the settings screen; showPanel takes the view's context instead.
     */
    public final Context context;
    public final CardBus cardBus;
    public final FontViewModel fontViewModel;
    public final Animator animator;
    public final Appearance appearance;
    public final TrackerHandle trackerHandle;
    public final Wallpapers wallpapers;
    public final Colors colors;
    public final Preferences preferences;
    public final Hotseat hotseat;
    public final SettingsStore settingsStore;
    public final Permissions permissions;
    public final Clock clock;
    public final Session session;
    public final Logger logger;
    public final AppListSettings appListSettings;
    public final Launch launch;
    public final Search2 search2;
    public final SocialLinks socialLinks;

    /**
     * Stores its twenty-two dependencies as given and checks none for null. showPanel reads none
     * of them and works only from the view it is passed.
     */
    public ClockQuestion(CoroutineScope coroutineScope, SharedPreferences sharedPreferences, Device device, Context context, CardBus cardBus, FontViewModel fontViewModel, Animator animator, Appearance appearance, TrackerHandle trackerHandle, Wallpapers wallpapers, Colors colors, Preferences preferences, Hotseat hotseat, SettingsStore settingsStore, Permissions permissions, Clock clock, Session session, Logger logger, AppListSettings appListSettings, Launch launch, Search2 search2, SocialLinks socialLinks) {
        this.coroutineScope = coroutineScope;
        this.sharedPreferences = sharedPreferences;
        this.device = device;
        this.context = context;
        this.cardBus = cardBus;
        this.fontViewModel = fontViewModel;
        this.animator = animator;
        this.appearance = appearance;
        this.trackerHandle = trackerHandle;
        this.wallpapers = wallpapers;
        this.colors = colors;
        this.preferences = preferences;
        this.hotseat = hotseat;
        this.settingsStore = settingsStore;
        this.permissions = permissions;
        this.clock = clock;
        this.session = session;
        this.logger = logger;
        this.appListSettings = appListSettings;
        this.launch = launch;
        this.search2 = search2;
        this.socialLinks = socialLinks;
    }

    /**
     * Shows the clock's settings panel of that number, from the view's screen.
     */
    public final void showPanel(View view, int panel) {
        // The panel number goes to SettingsActivity unchecked; which numbers are valid is decided
        // there. A null view throws before anything starts.
        SettingsActivity.Companion.start(view.getContext(), panel);
    }
}
