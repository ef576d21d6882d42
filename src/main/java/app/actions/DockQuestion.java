package app.actions;

/**
 * The dock settings.
 */
public final class DockQuestion implements DockSettings {
    public final SettingsStore settingsStore;
    public final SmsQuestion smsQuestion;
    public final Appearance appearance;
    public final Clock clock;

    /**
     * Only stores the given parts. No setting is read here.
     */
    public DockQuestion(SettingsStore settingsStore, SmsQuestion smsQuestion, Appearance appearance, Clock clock) {
        this.settingsStore = settingsStore;
        this.smsQuestion = smsQuestion;
        this.appearance = appearance;
        this.clock = clock;
    }
}
