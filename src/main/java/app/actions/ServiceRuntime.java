package app.actions;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The analytics runtime: its stored state, its log, its configuration and who it reports for.
 * Its work runs on handler, the main thread's; its parts are made and initialized with it.
 */
public final class ServiceRuntime {
    public final AnalyticsStore store;
    public final EventLogger logger;
    public final RemoteConfig config;
    public final AppIdentity identity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Clock clock = new Clock(java.time.Clock.systemUTC());
    /**
     * Tasks are posted to the main-thread handler, so they run on the main thread in post order.
     */
    public final Executor taskExecutor = this.handler::post;
    /**
     * The session's start is the wall-clock time when the runtime is made.
     */
    public final SessionState sessionState = new SessionState(System.currentTimeMillis());
    /**
     * These get this before the constructor body runs, so store, logger, config and identity are
     * still null when their constructors see it.
     */
    public final EngagementTracker engagementTracker = new EngagementTracker(this);
    public final BackgroundTaskRunner backgroundTaskRunner = new BackgroundTaskRunner(this);
    /** The sender of the runtime's events, set when it is made. */
    public EventSender eventSender;

    public ServiceRuntime(Context context, RemoteConfig config) {
        this.store = new AnalyticsStore(context.getSharedPreferences("analytics", Context.MODE_PRIVATE));
        this.logger = new EventLogger(Tags.register("Analytics"));
        this.config = config;
        this.identity = new AppIdentity(context.getPackageName());
        // Initialized last, after store, logger, config and identity are set.
        this.backgroundTaskRunner.initialize();
    }

    public final BackgroundTaskRunner getBackgroundTaskRunner() {
        return this.backgroundTaskRunner;
    }

    public final AppIdentity getIdentity() {
        return this.identity;
    }

    /**
     * Throws when the store has not been made.
     */
    public static void ensureStoreReady(AnalyticsStore store) {
        // Fails fast with a clear message instead of a later NullPointerException.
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
