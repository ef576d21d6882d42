package app.actions;

import android.content.Context;

/**
 * The app list settings.
 */
public final class AppListQuestion implements AppListSettings {
    public final Context context;
    public final SettingsStore settingsStore;
    public final Logger logger;
    public final IconViewModel iconViewModel;
    public final FontViewModel fontViewModel;

    /**
     * The constructor only stores its collaborators and does no work with them.
     */
    public AppListQuestion(Context context, SettingsStore settingsStore, Logger logger, IconViewModel iconViewModel, FontViewModel fontViewModel) {
        this.context = context;
        this.settingsStore = settingsStore;
        this.logger = logger;
        this.iconViewModel = iconViewModel;
        this.fontViewModel = fontViewModel;
    }
}
