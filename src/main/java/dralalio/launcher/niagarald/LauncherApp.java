package dralalio.launcher.niagarald;

import android.content.Context;

import app.actions.KoinRegistry;

import dralalio.launcher.savesystem.Database;

import kotlin.jvm.internal.Reflection;

/**
 * The app, as the user-data jobs see it.
 */
public final class LauncherApp {
    public final Context context;

    public LauncherApp(Context context) {
        this.context = context;
    }

    /**
     * The app's database, as the container has it.
     */
    public Database database() {
        return (Database) KoinRegistry.getKoin().scope.dispatcher.get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
    }
}
