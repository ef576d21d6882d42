package app.actions;

/**
 * The travel section.
 */
public final class TravelQuestion implements TravelSection {
    public final Environment environment;
    public final SettingsStore settingsStore;
    public final Records records;
    public final Animations animations;
    public final Transitions transitions;
    public final AppListSettings appListSettings;
    public final GamesSection gamesSection;

    /**
     * Holds what the travel section works with; every dependency is passed in, none is looked up
     * from the container.
     */
    public TravelQuestion(Environment environment, SettingsStore settingsStore, Records records, Animations animations, Transitions transitions, AppListSettings appListSettings, GamesSection gamesSection) {
        this.environment = environment;
        this.settingsStore = settingsStore;
        this.records = records;
        this.animations = animations;
        this.transitions = transitions;
        this.appListSettings = appListSettings;
        this.gamesSection = gamesSection;
    }
}
