/*
 * Supplies one view model per id, fetched from a provider bound to the given ThemesActivity. On
 * every call, get() builds that provider with ViewModelScopes.viewModelProvider and turns the id's
 * Java class into a Kotlin class through Reflection.getOrCreateKotlinClass. It then asks the
 * provider for an instance, passing null for both remaining arguments.
 */
package app.actions;

import dralalio.launcher.themes.ThemesActivity;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

public final class ThemesViewModelProvider implements ValueProvider {

    /**
     * Selects which class get() requests. Ids 0 to 14 each name one class, and every other value,
     * negatives included, yields DefaultViewModel.
     */
    public final int id;
    /**
     * Owner handed to viewModelProvider on each get; whether repeated calls return the same
     * instance depends on that provider.
     */
    public final ThemesActivity activity;

    public ThemesViewModelProvider(ThemesActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    /**
     * Nothing is stored between calls, so each get repeats the full provider lookup for the id
     * this instance was built with.
     */
    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return ViewModelScopes.viewModelProvider(this.activity).get(Reflection.getOrCreateKotlinClass(Folders.class), null, null);
            case 1:
                return ViewModelScopes.viewModelProvider(this.activity).get(Reflection.getOrCreateKotlinClass(ThemeCatalog.class), null, null);
            case 2:
                return ViewModelScopes.viewModelProvider(this.activity).get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null);
            case 3:
                return ViewModelScopes.viewModelProvider(this.activity).get(Reflection.getOrCreateKotlinClass(ClockPanel.class), null, null);
            case 4:
                return ViewModelScopes.viewModelProvider(this.activity).get(Reflection.getOrCreateKotlinClass(ThemeResetTip.class), null, null);
            case 5:
                return ViewModelScopes.viewModelProvider(this.activity).get(Reflection.getOrCreateKotlinClass(AppListSettings.class), null, null);
            case 6:
                return ViewModelScopes.viewModelProvider(this.activity).get(Reflection.getOrCreateKotlinClass(FontViewModel.class), null, null);
            case 7:
                return ViewModelScopes.viewModelProvider(this.activity).get(Reflection.getOrCreateKotlinClass(LocationViewModel.class), null, null);
            case 8:
                return ViewModelScopes.viewModelProvider(this.activity).get(Reflection.getOrCreateKotlinClass(HapticsViewModel.class), null, null);
            case 9:
                return ViewModelScopes.viewModelProvider(this.activity).get(Reflection.getOrCreateKotlinClass(WidgetClickHandler.class), null, null);
            case 10:
                return ViewModelScopes.viewModelProvider(this.activity).get(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, null);
            case 11:
                return ViewModelScopes.viewModelProvider(this.activity).get(Reflection.getOrCreateKotlinClass(IconViewModel.class), null, null);
            case 12:
                return ViewModelScopes.viewModelProvider(this.activity).get(Reflection.getOrCreateKotlinClass(ThemeViewModel.class), null, null);
            case 13:
                // Id 13 passes the kotlinx CoroutineScope type through the same path as the other
                // classes.
                return ViewModelScopes.viewModelProvider(this.activity).get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
            case 14:
                return ViewModelScopes.viewModelProvider(this.activity).get(Reflection.getOrCreateKotlinClass(Apps.class), null, null);
            default:
                return ViewModelScopes.viewModelProvider(this.activity).get(Reflection.getOrCreateKotlinClass(DefaultViewModel.class), null, null);
        }
    }
}
