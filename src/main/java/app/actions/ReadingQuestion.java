package app.actions;

/**
 * The reading list section.
 */
public final class ReadingQuestion implements ReadingSection {
    public final SettingsStore settingsStore;
    public final Storage storage;
    public final Files files;
    public final ServiceHandle serviceHandle;
    public final Apps apps;
    public final HomeScreenController homeScreenController;
    public final Themes themes;
    public final Pager pager;
    public final Resources2 resources2;
    public final ItemHolder itemHolder;

    public ReadingQuestion(SettingsStore settingsStore, Storage storage, Files files, ServiceHandle serviceHandle, Apps apps, HomeScreenController homeScreenController, Themes themes, Pager pager, Resources2 resources2, ItemHolder itemHolder) {
        // All collaborators are kept as given. None is checked for null here.
        this.settingsStore = settingsStore;
        this.storage = storage;
        this.files = files;
        this.serviceHandle = serviceHandle;
        this.apps = apps;
        this.homeScreenController = homeScreenController;
        this.themes = themes;
        this.pager = pager;
        this.resources2 = resources2;
        this.itemHolder = itemHolder;
    }
}
