package app.actions;

import dralalio.launcher.themes.ThemesActivity;

import kotlinx.coroutines.CoroutineScope;

/**
 * Lazily supplies a view model bound to the activity; the id picks which class is requested.
 */
public final class ThemesViewModelProvider implements ValueProvider {

    public final int id;
    public final ThemesActivity activity;

    /**
     * The activity sets the scope of each view model request.
     */
    public ThemesViewModelProvider(ThemesActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object get() {
        // Each call asks the provider again instead of caching, so the provider decides whether
        // the same instance comes back; ids outside 0 to 14 get DefaultViewModel.
        switch (this.id) {
            case 0:
                return DelayKt.viewModelProvider(this.activity).get(PropertyHolder.of(Folders.class), null, null);
            case 1:
                return DelayKt.viewModelProvider(this.activity).get(PropertyHolder.of(ThemeCatalog.class), null, null);
            case 2:
                return DelayKt.viewModelProvider(this.activity).get(PropertyHolder.of(Preferences.class), null, null);
            case 3:
                return DelayKt.viewModelProvider(this.activity).get(PropertyHolder.of(StepFilterJ.class), null, null);
            case 4:
                return DelayKt.viewModelProvider(this.activity).get(PropertyHolder.of(ThemeResetTip.class), null, null);
            case 5:
                return DelayKt.viewModelProvider(this.activity).get(PropertyHolder.of(StepFilterG.class), null, null);
            case 6:
                return DelayKt.viewModelProvider(this.activity).get(PropertyHolder.of(FontViewModel.class), null, null);
            case 7:
                return DelayKt.viewModelProvider(this.activity).get(PropertyHolder.of(LocationViewModel.class), null, null);
            case 8:
                return DelayKt.viewModelProvider(this.activity).get(PropertyHolder.of(HapticsViewModel.class), null, null);
            case 9:
                return DelayKt.viewModelProvider(this.activity).get(PropertyHolder.of(WidgetClickHandler.class), null, null);
            case 10:
                return DelayKt.viewModelProvider(this.activity).get(PropertyHolder.of(SettingsViewModel.class), null, null);
            case 11:
                return DelayKt.viewModelProvider(this.activity).get(PropertyHolder.of(IconViewModel.class), null, null);
            case 12:
                return DelayKt.viewModelProvider(this.activity).get(PropertyHolder.of(ThemeViewModel.class), null, null);
            case 13:
                return DelayKt.viewModelProvider(this.activity).get(PropertyHolder.of(CoroutineScope.class), null, null);
            case 14:
                return DelayKt.viewModelProvider(this.activity).get(PropertyHolder.of(Apps.class), null, null);
            default:
                return DelayKt.viewModelProvider(this.activity).get(PropertyHolder.of(DefaultViewModel.class), null, null);
        }
    }
}
