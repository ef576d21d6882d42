package app.actions;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Builds the launcher's services; kind selects which.
 */
public final class SelectorFactory implements SuspendFunction {
    public final int kind;

    public SelectorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope container = (Scope) scope;
        switch (this.kind) {
            case 11:
                return new Wallpaper();
            case 12:
                return new Theme();
            case 13:
                // Needs Context and HomeScreenController from the scope; the get fails if either
                // is not defined.
                return new Permissions((Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (HomeScreenController) container.get(Reflection.getOrCreateKotlinClass(HomeScreenController.class), null, null));
            case 14:
                return new Menu();
            case 15:
                return new Widget();
            case 16:
                return new IStorageTypeSelector();
            case 17:
                return new Cache();
            case 18:
                return new Auth();
            case 19:
                return new Billing();
            case 20:
                return new Sync();
            case 21:
                // Kinds 21 and 22 both take the scope's SharedPreferences, so they share the same
                // file.
                return new PreferenceSettingsStore((SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            case 22:
                return new Network((SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            case 23:
                return new Logging();
            case 24:
                return new Search();
            case 25:
                // The clock runs in UTC, so the times it gives carry no local zone offset.
                return new Clock(java.time.Clock.systemUTC());
            case 26:
                return new Printer();
            case 27:
                return new ShortcutStore();
            case 28:
                return new Sensors();
            case 29:
                return new Backup();
            default:
                throw new IllegalArgumentException("No service of kind " + this.kind);
        }
    }
}
