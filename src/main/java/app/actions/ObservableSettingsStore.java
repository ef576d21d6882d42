package app.actions;

/**
 * Settings that tell listeners about each change.
 */
public interface ObservableSettingsStore extends SettingsStore {
    /**
     * listener is told the key of each setting that changes.
     */
    void addListener(Callback listener);
}
