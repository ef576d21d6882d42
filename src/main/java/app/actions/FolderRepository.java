package app.actions;

/**
 * The launcher's folders.
 */
public final class FolderRepository {
    public final SettingsStore settingsStore;
    public final Actions actions;
    public final FontViewModel fontViewModel;

    /**
     * Holds its three dependencies as given and builds nothing itself.
     */
    public FolderRepository(SettingsStore settingsStore, Actions actions, FontViewModel fontViewModel) {
        this.settingsStore = settingsStore;
        this.actions = actions;
        this.fontViewModel = fontViewModel;
    }
}
