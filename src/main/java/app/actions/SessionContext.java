package app.actions;

import android.content.SharedPreferences;

import dralalio.launcher.niagarald.LauncherApp;
import dralalio.launcher.theming.ThemeHost;

/**
 * What a theme pack is applied with: the stored flags, the merge-account questionnaire, the theme
 * settings screen that applies it, the theme repository, the app, the settings the theme is kept in
 * and the host told of it.
 */
public final class SessionContext {
    public final PreferencesStore prefs;
    public final MergeQuestionnaire questionnaire;
    public final Pack pack;
    public final ThemeQuestion question;
    public final DefaultViewModel themeRepository;
    public final LauncherApp app;
    public final SharedPreferences themeSettings;
    public final ThemeHost themeHost;

    /**
     * questionnaire is not passed in; it is made here over the same prefs, so both see the same
     * stored flags.
     */
    public SessionContext(PreferencesStore prefs, Pack pack, ThemeQuestion question, DefaultViewModel themeRepository, LauncherApp app, SharedPreferences themeSettings, ThemeHost themeHost) {
        this.prefs = prefs;
        this.questionnaire = new MergeQuestionnaire(prefs);
        this.pack = pack;
        this.question = question;
        this.themeRepository = themeRepository;
        this.app = app;
        this.themeSettings = themeSettings;
        this.themeHost = themeHost;
    }
}
