package dralalio.launcher.niagarald;

import android.content.Context;

import dralalio.launcher.savesystem.Database;

import kotlin.jvm.internal.Reflection;

import org.koin.java.KoinJavaComponent;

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
        // The lookup runs on every call, so the container must already be started; Koin throws
        // when Database has no definition.
        return (Database) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
    }
}
