package app.actions;

import android.content.SharedPreferences;

import dralalio.launcher.niagarald.LauncherApp;
import dralalio.launcher.theming.ThemeHost;

/**
 * What a theme pack (arg) is applied with: the stored flags, the merge-account questionnaire,
 * the theme settings screen that applies it, the theme repository (themeConfig), the app, the
 * settings the theme is kept in and the host told of it (themeOptions).
 */
public final class SessionContext {
    public final PreferencesStore prefs;
    public final MergeQuestionnaire questionnaire;
    public final Pack arg;
    public final ThemeQuestion question;
    public final DefaultViewModel themeConfig;
    public final LauncherApp app;
    public final SharedPreferences themeSettings;
    public final ThemeHost themeOptions;

    public SessionContext(PreferencesStore prefs, Pack arg, ThemeQuestion question, DefaultViewModel themeConfig, LauncherApp app, SharedPreferences themeSettings, ThemeHost themeOptions) {
        this.prefs = prefs;
        this.questionnaire = new MergeQuestionnaire(prefs);
        this.arg = arg;
        this.question = question;
        this.themeConfig = themeConfig;
        this.app = app;
        this.themeSettings = themeSettings;
        this.themeOptions = themeOptions;
    }
}
