package app.actions;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The calendar section.
 */
public final class CalendarQuestion {
    public final SettingsStore settingsStore;
    public final LauncherSettingsRepository launcherSettingsRepository;
    public final SharedPreferences sharedPreferences;
    public final Environment environment;
    public final MessagingQuestion messagingQuestion;
    public final Sound sound;
    public final Context context;

    public CalendarQuestion(SettingsStore settingsStore, LauncherSettingsRepository launcherSettingsRepository, SharedPreferences sharedPreferences, Environment environment, MessagingQuestion messagingQuestion, Sound sound, Context context) {
        this.settingsStore = settingsStore;
        this.launcherSettingsRepository = launcherSettingsRepository;
        this.sharedPreferences = sharedPreferences;
        this.environment = environment;
        this.messagingQuestion = messagingQuestion;
        this.sound = sound;
        this.context = context;
    }
}
