package app.actions;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The analytics runtime: its stored state, its log, its configuration and who it reports for.
 * Its work runs on handler, the main thread's.
 */
public final class ServiceRuntime {
    public final AnalyticsStore store;
    public final EventLogger logger;
    public final RemoteConfig config;
    public final AppIdentity identity;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ServiceRuntime(Context context, RemoteConfig config) {
        this.store = new AnalyticsStore(context.getSharedPreferences("analytics", Context.MODE_PRIVATE));
        this.logger = new EventLogger(Tags.register("Analytics"));
        this.config = config;
        this.identity = new AppIdentity(context.getPackageName());
    }

    public final AppIdentity getIdentity() {
        return this.identity;
    }

    /**
     * Throws when the store has not been made.
     */
    public static void ensureStoreReady(AnalyticsStore store) {
        if (store == null) {
            throw new IllegalStateException("Analytics store not created");
        }
    }

    /**
     * Throws when the log has not been made.
     */
    public static void ensureLoggerReady(EventLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Analytics log not created");
        }
    }
}
