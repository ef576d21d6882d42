package app.actions;

/**
 * What holds the Pro state.
 */
public interface HostSettings {
    /**
     * Gives the settings, Pro state among them, as a state event.
     */
    StateEvent getSettings();
}
