package app.actions;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ScreenViewTracker extends BaseTracker {

    public ScreenView currentScreen;
    public ActivityHandle activity;
    public volatile ScreenView overrideScreen;
    public ScreenView lastEngagementScreen;
    public volatile boolean isTracking;
    public boolean isInForeground;
    public final Object lock = new Object();
    public final ConcurrentHashMap screensByActivity = new ConcurrentHashMap();
    public volatile ScreenView nextScreen;
    public volatile ScreenView previousScreen;

    public ScreenViewTracker(ServiceRuntime appTracker) {
        super(appTracker);
    }

    /**
     * Records the new screen and hands the send to the task executor, passing the prior pending
     * screen so the change can be compared off this thread.
     */
    public final void switchScreen(String str, ScreenView screenView, boolean z) {
        ScreenView screenView2;
        // The previous screen is the pending one if any, otherwise the one before it, so two quick
        // switches still compare against the latest request.
        ScreenView screenView3 = this.nextScreen;
        if (screenView3 == null) {
            screenView3 = this.previousScreen;
        }
        ScreenView screenView4 = screenView;
        // A screen without a class gets a copy carrying the shortened class name; the caller's
        // object is left unchanged.
        if (screenView.screenClass == null) {
            if (str != null) {
                str = getScreenName(str);
            }
            screenView4 = new ScreenView(screenView.screenName, str, screenView.screenId, screenView.fromApp, screenView.appTimestamp);
        }
        // The pending slot moves to previous before being replaced, so the two volatile fields
        // keep the last two requests.
        this.previousScreen = this.nextScreen;
        this.nextScreen = screenView4;
        ServiceRuntime appTracker = (ServiceRuntime) this.app;
        appTracker.clock.getClass();
        // Elapsed time is captured here, before queuing, so engagement time measures up to the
        // switch and not up to when the task runs.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Executor taskExecutor = appTracker.taskExecutor;
        Objects.requireNonNull(taskExecutor);
        taskExecutor.execute(new SendScreenViewTask(this, screenView4, screenView3, elapsedRealtime, z));
    }

    // Uses the last segment of a dotted class name, capped at 500 characters.
    public final String getScreenName(String str) {
        if (str == null) {
            return "Activity";
        }
        // For example "com.example.MainActivity" gives "MainActivity"; a name without dots is
        // returned as is.
        String[] split = str.split("\\.");
        int length = split.length;
        String str2 = length > 0 ? split[length - 1] : "";
        ServiceRuntime appTracker = (ServiceRuntime) this.app;
        appTracker.config.getClass();
        if (str2.length() > 500) {
            appTracker.config.getClass();
            return str2.substring(0, 500);
        }
        return str2;
    }

    /**
     * Marks the session active, then clears the screen's engaged flag only when the timer reports
     * that engagement was ended.
     */
    public final void endScreenEngagement(ScreenView screenView, boolean z, long j) {
        ServiceRuntime appTracker = (ServiceRuntime) this.app;
        SessionState sessionState = appTracker.sessionState;
        Objects.requireNonNull(sessionState);
        appTracker.clock.getClass();
        sessionState.setLastActive(SystemClock.elapsedRealtime());
        EngagementTracker engagementTracker = appTracker.engagementTracker;
        Objects.requireNonNull(engagementTracker);
        if (engagementTracker.timer.endEngagement((screenView == null || !screenView.engaged) ? false : true, z, j) && screenView != null) {
            screenView.engaged = false;
        }
    }

    /**
     * Restores a screen saved in the activity's bundle under its activity id; nothing is stored
     * when collection is off or the nested bundle is absent.
     */
    public final void storeScreenFromBundle(ActivityHandle activityHandle, Bundle bundle) {
        if (((ServiceRuntime) this.app).config.isCollectionEnabled() && bundle != null) {
            Bundle bundle2 = bundle.getBundle("com.google.app_measurement.screen_service");
            if (bundle2 == null) {
                return;
            }
            ScreenView screenView = new ScreenView(bundle2.getLong("id"), bundle2.getString("name"), bundle2.getString("referrer_name"));
            this.screensByActivity.put(activityHandle.activityId, screenView);
        }
    }

    /**
     * With the flag set, falls back to the last screen set by the app when no current screen
     * exists.
     */
    public final ScreenView getCurrentScreen(boolean z) {
        assertMainThread();
        assertInitialized();
        if (z) {
            ScreenView screenView = this.currentScreen;
            return screenView != null ? screenView : this.lastEngagementScreen;
        }
        return this.currentScreen;
    }

    /**
     * Logs a "_vs" event only when the screen differs from the previous one by id, class or name;
     * the current screen is still updated either way.
     */
    public final void sendScreenChange(ScreenView screenView, ScreenView screenView2, long j, boolean z, Bundle bundle) {
        boolean z2;
        assertInitialized();
        if (screenView2 == null || screenView2.screenId != screenView.screenId || !Objects.equals(screenView2.screenClass, screenView.screenClass) || !Objects.equals(screenView2.screenName, screenView.screenName)) {
            z2 = true;
        } else {
            z2 = false;
        }
        // Engagement can only be closed when there is a current screen to close it for.
        if (!z || this.currentScreen == null) {
            z = false;
        }
        boolean z3 = screenView.fromApp;
        ServiceRuntime appTracker = (ServiceRuntime) this.app;
        if (z2) {
            // The caller's bundle is copied so the added screen parameters never change it.
            Bundle bundle2 = bundle != null ? new Bundle(bundle) : new Bundle();
            EventLogger.addScreenParams(screenView, bundle2, true);
            if (screenView2 != null) {
                String str = screenView2.screenName;
                if (str != null) {
                    bundle2.putString("_pn", str);
                }
                String str2 = screenView2.screenClass;
                if (str2 != null) {
                    bundle2.putString("_pc", str2);
                }
                bundle2.putLong("_pi", screenView2.screenId);
            }
            if (z) {
                EngagementTracker engagementTracker = appTracker.engagementTracker;
                Objects.requireNonNull(engagementTracker);
                EngagementTimer engagementTimer = engagementTracker.timer;
                // Elapsed engagement since the last mark, e.g. 5000 minus 2000 gives 3000 ms; the
                // mark moves forward even when the difference is not positive.
                long j2 = j - engagementTimer.lastEngagementTime;
                engagementTimer.lastEngagementTime = j;
                if (j2 > 0) {
                    EventLogger eventLogger = appTracker.logger;
                    ServiceRuntime.ensureLoggerReady(eventLogger);
                    eventLogger.addEngagementTime(bundle2, j2);
                }
            }
            if (!appTracker.config.isCollectionEnabled()) {
                // Marks the event when collection is disabled.
                bundle2.putLong("_mst", 1L);
            }
            String str3 = true != z3 ? "auto" : "app";
            appTracker.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            // A timestamp supplied by the app replaces the wall clock unless it is zero.
            if (z3) {
                long j3 = screenView.appTimestamp;
                if (j3 != 0) {
                    currentTimeMillis = j3;
                }
            }
            EventSender eventSender = appTracker.eventSender;
            Objects.requireNonNull(eventSender);
            eventSender.sendEvent(currentTimeMillis, bundle2, str3, "_vs");
        }
        if (z) {
            ScreenView screenView3 = this.currentScreen;
            endScreenEngagement(screenView3, true, j);
        }
        // Set after the engagement end above, so that call still sees the screen being left.
        this.currentScreen = screenView;
        if (z3) {
            this.lastEngagementScreen = screenView;
        }
        BackgroundTaskRunner backgroundTaskRunner = appTracker.getBackgroundTaskRunner();
        backgroundTaskRunner.assertInitialized();
        backgroundTaskRunner.assertMainThread();
        backgroundTaskRunner.post(new ScheduledRunnable(23, backgroundTaskRunner, screenView, false));
    }

    @Override
    public final boolean isSupported() {
        return false;
    }

    /**
     * Creates and caches a screen with a fresh id the first time an activity is seen; an override
     * screen, when set, is returned instead but the cache is still filled.
     */
    public final ScreenView getScreenForActivity(ActivityHandle activityHandle) {
        Objects.requireNonNull(activityHandle);
        Integer num = activityHandle.activityId;
        ConcurrentHashMap concurrentHashMap = this.screensByActivity;
        ScreenView screenView = (ScreenView) concurrentHashMap.get(num);
        if (screenView == null) {
            String screenName = getScreenName(activityHandle.className);
            EventLogger eventLogger = ((ServiceRuntime) this.app).logger;
            ServiceRuntime.ensureLoggerReady(eventLogger);
            long generateId = eventLogger.generateId();
            screenView = new ScreenView(generateId, null, screenName);
            concurrentHashMap.put(num, screenView);
        }
        return this.overrideScreen != null ? this.overrideScreen : screenView;
    }
}
