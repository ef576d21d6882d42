package app.actions;

/**
 * The travel section.
 */
public final class TravelQuestion implements StepFilterI {
    public final Environment environment;
    public final SettingsStore settingsStore;
    public final Records records;
    public final Animations animations;
    public final Transitions transitions;
    public final StepFilterG stepFilterG;
    public final StepFilterC stepFilterC;

    public TravelQuestion(Environment environment, SettingsStore settingsStore, Records records, Animations animations, Transitions transitions, StepFilterG stepFilterG, StepFilterC stepFilterC) {
        this.environment = environment;
        this.settingsStore = settingsStore;
        this.records = records;
        this.animations = animations;
        this.transitions = transitions;
        this.stepFilterG = stepFilterG;
        this.stepFilterC = stepFilterC;
    }
}
