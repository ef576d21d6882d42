package app.actions;

/**
 * A settings page that shows entries, under its title.
 */
public final class SettingsPage implements ItemHost {
    public final int titleResId;

    /**
     * titleResId is the resource id of the page title.
     */
    public SettingsPage(int titleResId) {
        this.titleResId = titleResId;
    }
}
