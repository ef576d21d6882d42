package app.actions;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Builds the launcher's platform services; kind selects which.
 */
public final class SelectorBuilder implements SuspendFunction {
    public final int kind;

    public SelectorBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope container = (Scope) scope;
        // Context is fetched for every kind, so the scope must provide one even for kinds that
        // ignore it.
        Context context = (Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        switch (this.kind) {
            case 10:
                // The app's default preferences file.
                return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
            case 11:
                return new Preferences2();
            case 12:
                return new LauncherContext(context, (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (Database) container.get(Reflection.getOrCreateKotlinClass(Database.class), null, null));
            case 13:
                return new Scheduler();
            case 14:
                // Blocks the calling thread until the database loader finishes, then returns only
                // its database.
                return ((DatabaseHolder) CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (receiver, continuation) -> new DatabaseLoader(context).invoke((Continuation) continuation))).database;
            case 15:
                return context.getPackageManager();
            case 16:
                return new Analytics();
            case 17:
                return new LauncherPrefs();
            case 18:
                return new Notifier();
            // Only kinds 10 to 18 are known; anything else throws.
            default:
                throw new IllegalArgumentException("No service of kind " + this.kind);
        }
    }
}
