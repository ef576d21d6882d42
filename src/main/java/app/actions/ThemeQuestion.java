package app.actions;

import android.content.SharedPreferences;
import android.view.HapticFeedbackConstants;
import android.view.View;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.theming.ThemeHost;
import dralalio.launcher.util.exception.PvException;

/**
 * The theme settings screen.
 */
public final class ThemeQuestion implements AutocorrectMarker {
    public final SettingsStore settingsStore;
    public final SharedPreferences sharedPreferences;
    public final WallpaperSettingsMarker wallpaperSettingsMarker;

    public ThemeQuestion(SettingsStore settingsStore, SharedPreferences sharedPreferences, WallpaperSettingsMarker wallpaperSettingsMarker) {
        this.settingsStore = settingsStore;
        this.sharedPreferences = sharedPreferences;
        this.wallpaperSettingsMarker = wallpaperSettingsMarker;
    }

    /**
     * Applies the pack: the repository and settings keep it, the host's listeners hear of it and
     * the view confirms it. An error it is applied in spite of is logged (its details come with
     * it); the app's database holds no theme, so it is not written.
     */
    public final void applyTheme(Pack pack, View view, DefaultViewModel repository, PvException error, Database database, String details, SharedPreferences settings, ThemeHost host) {
        // A non-null error is logged, and the pack is still applied.
        if (error != null) {
            SurveyTextAppender.logError(error);
        }
        // Repository and settings are updated before the publish, so a listener that reads either
        // sees the new pack.
        repository.applied = pack.id;
        // apply writes to disk in the background; readers of these preferences see the new value
        // at once.
        settings.edit().putString("dralalio.launcher.key.THEME_PACK", pack.id).apply();
        host.themeState.publish(new ThemeChange(true));
        view.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
    }
}
