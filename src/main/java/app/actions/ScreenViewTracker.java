/*
 * Tracks which screen the app is showing and reports screen changes as "_vs" events. switchScreen
 * records the requested screen in nextScreen and previousScreen, then hands it, the screen it
 * replaces and a timestamp to the task executor. sendScreenChange compares the new screen with the
 * previous one, builds and sends the event with the previous screen's details and any engagement
 * time, and then commits the new screen as currentScreen. Each activity's screen is cached in
 * screensByActivity by activity id, either restored from a saved Bundle or created on first
 * request with a fresh id, and a non-null overrideScreen takes precedence over that cache.
 */
package app.actions;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ScreenViewTracker extends BaseTracker {

    /**
     * Screen last committed by sendScreenChange, and the one whose engagement is ended when the
     * next change arrives.
     */
    public ScreenView currentScreen;
    public ActivityHandle activity;
    public volatile ScreenView overrideScreen;
    /**
     * Most recent committed screen whose fromApp flag was true, used as the fallback in
     * getCurrentScreen.
     */
    public ScreenView lastEngagementScreen;
    public volatile boolean isTracking;
    public boolean isInForeground;
    public final Object lock = new Object();
    /**
     * Maps an activity's Integer id to its ScreenView, and is written both from a saved Bundle and
     * lazily in getScreenForActivity.
     */
    public final ConcurrentHashMap screensByActivity = new ConcurrentHashMap();
    public volatile ScreenView nextScreen;
    public volatile ScreenView previousScreen;

    public ScreenViewTracker(ServiceRuntime appTracker) {
        super(appTracker);
    }

    public final void switchScreen(String className, ScreenView screen, boolean endEngagement) {
        // The screen being replaced is the latest requested one, or previousScreen if nothing has
        // been requested yet.
        ScreenView previous = this.nextScreen;
        if (previous == null) {
            previous = this.previousScreen;
        }
        ScreenView named = screen;
        // A screen without a class gets one from the last segment of className, so
        // "com.example.MainActivity" becomes "MainActivity"; if className is null the copy keeps a
        // null class.
        if (screen.screenClass == null) {
            if (className != null) {
                className = getScreenName(className);
            }
            named = new ScreenView(screen.screenName, className, screen.screenId, screen.fromApp, screen.appTimestamp);
        }
        // Shifts the old request into previousScreen before publishing the new one, so a later
        // call sees this screen as the one it replaces.
        this.previousScreen = this.nextScreen;
        this.nextScreen = named;
        ServiceRuntime appTracker = this.app;
        appTracker.clock.getClass();
        // The timestamp is taken on the calling thread, so the queued task measures from the
        // moment of the request and not from when it runs.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Executor taskExecutor = appTracker.taskExecutor;
        Objects.requireNonNull(taskExecutor);
        taskExecutor.execute(new SendScreenViewTask(this, named, previous, elapsedRealtime, endEngagement));
    }

    // Uses the last segment of a dotted class name, capped at 500 characters.
    public final String getScreenName(String className) {
        if (className == null) {
            return "Activity";
        }
        String[] split = className.split("\\.");
        int length = split.length;
        // split drops trailing empty strings, so "a.b." yields "b", while a name made only of dots
        // yields an empty array and returns an empty name.
        String name = length > 0 ? split[length - 1] : "";
        ServiceRuntime appTracker = this.app;
        appTracker.config.getClass();
        if (name.length() > 500) {
            appTracker.config.getClass();
            return name.substring(0, 500);
        }
        return name;
    }

    /**
     * Records the session as active at the current elapsed realtime, then asks the engagement
     * timer to end engagement, and clears the screen's engaged flag only when the timer returns
     * true and a screen was given.
     */
    public final void endScreenEngagement(ScreenView screen, boolean counted, long now) {
        ServiceRuntime appTracker = this.app;
        SessionState sessionState = appTracker.sessionState;
        Objects.requireNonNull(sessionState);
        appTracker.clock.getClass();
        sessionState.setLastActive(SystemClock.elapsedRealtime());
        EngagementTracker engagementTracker = appTracker.engagementTracker;
        Objects.requireNonNull(engagementTracker);
        if (engagementTracker.timer.endEngagement(screen != null && screen.engaged, counted, now) && screen != null) {
            screen.engaged = false;
        }
    }

    public final void storeScreenFromBundle(ActivityHandle activityHandle, Bundle bundle) {
        // Restores only when collection is enabled; a bundle without the nested screen entry
        // leaves the cache unchanged.
        if (this.app.config.isCollectionEnabled() && bundle != null) {
            Bundle saved = bundle.getBundle("com.google.app_measurement.screen_service");
            if (saved == null) {
                return;
            }
            ScreenView screen = new ScreenView(saved.getLong("id"), saved.getString("name"), saved.getString("referrer_name"));
            this.screensByActivity.put(activityHandle.activityId, screen);
        }
    }

    /**
     * With orLastFromApp set, a missing current screen falls back to the last app-originated
     * screen, which may also be null.
     */
    public final ScreenView getCurrentScreen(boolean orLastFromApp) {
        assertMainThread();
        assertInitialized();
        if (orLastFromApp) {
            ScreenView screen = this.currentScreen;
            return screen != null ? screen : this.lastEngagementScreen;
        }
        return this.currentScreen;
    }

    public final void sendScreenChange(ScreenView screen, ScreenView previous, long now, boolean endEngagement, Bundle bundle) {
        boolean changed;
        assertInitialized();
        // Objects.equals treats two null classes or names as equal, so a screen with the same id,
        // class and name as the previous one sends no event, although it is still committed and
        // posted below.
        if (previous == null || previous.screenId != screen.screenId || !Objects.equals(previous.screenClass, screen.screenClass) || !Objects.equals(previous.screenName, screen.screenName)) {
            changed = true;
        } else {
            changed = false;
        }
        // Engagement can only be ended when there is a current screen to end it for.
        if (!endEngagement || this.currentScreen == null) {
            endEngagement = false;
        }
        boolean fromApp = screen.fromApp;
        ServiceRuntime appTracker = this.app;
        if (changed) {
            // The caller's bundle is copied so the added parameters never change it.
            Bundle params = bundle != null ? new Bundle(bundle) : new Bundle();
            EventLogger.addScreenParams(screen, params, true);
            if (previous != null) {
                String previousName = previous.screenName;
                if (previousName != null) {
                    params.putString("_pn", previousName);
                }
                String previousClass = previous.screenClass;
                if (previousClass != null) {
                    params.putString("_pc", previousClass);
                }
                params.putLong("_pi", previous.screenId);
            }
            if (endEngagement) {
                EngagementTracker engagementTracker = appTracker.engagementTracker;
                Objects.requireNonNull(engagementTracker);
                EngagementTimer engagementTimer = engagementTracker.timer;
                // The timer is reset to now even when elapsed is not positive, and only positive
                // gaps are added; for example, a last time of 1000 and now of 4500 adds 3500.
                long elapsed = now - engagementTimer.lastEngagementTime;
                engagementTimer.lastEngagementTime = now;
                if (elapsed > 0) {
                    EventLogger eventLogger = appTracker.logger;
                    ServiceRuntime.ensureLoggerReady(eventLogger);
                    eventLogger.addEngagementTime(params, elapsed);
                }
            }
            if (!appTracker.config.isCollectionEnabled()) {
                params.putLong("_mst", 1L);
            }
            String origin = fromApp ? "app" : "auto";
            appTracker.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            // App-originated screens with a nonzero timestamp use that timestamp for the event
            // instead of the wall clock.
            if (fromApp) {
                long appTimestamp = screen.appTimestamp;
                if (appTimestamp != 0) {
                    currentTimeMillis = appTimestamp;
                }
            }
            EventSender eventSender = appTracker.eventSender;
            Objects.requireNonNull(eventSender);
            eventSender.sendEvent(currentTimeMillis, params, origin, "_vs");
        }
        // Runs after the event is sent and before currentScreen is replaced, so it ends engagement
        // on the outgoing screen.
        if (endEngagement) {
            endScreenEngagement(this.currentScreen, true, now);
        }
        this.currentScreen = screen;
        if (fromApp) {
            this.lastEngagementScreen = screen;
        }
        BackgroundTaskRunner backgroundTaskRunner = appTracker.getBackgroundTaskRunner();
        backgroundTaskRunner.assertInitialized();
        backgroundTaskRunner.assertMainThread();
        // The new screen is posted to the background runner whether or not an event was sent.
        backgroundTaskRunner.post(new ScheduledRunnable(23, backgroundTaskRunner, screen, false));
    }

    @Override
    public final boolean isSupported() {
        return false;
    }

    public final ScreenView getScreenForActivity(ActivityHandle activityHandle) {
        Objects.requireNonNull(activityHandle);
        Integer activityId = activityHandle.activityId;
        ConcurrentHashMap screens = this.screensByActivity;
        ScreenView screen = (ScreenView) screens.get(activityId);
        // The first request for an activity creates a screen with a new id and a name from its
        // class, and caching it keeps that id for later requests.
        if (screen == null) {
            String screenName = getScreenName(activityHandle.className);
            EventLogger eventLogger = this.app.logger;
            ServiceRuntime.ensureLoggerReady(eventLogger);
            long id = eventLogger.generateId();
            screen = new ScreenView(id, null, screenName);
            screens.put(activityId, screen);
        }
        // The cache entry is created even when overrideScreen is returned instead.
        return this.overrideScreen != null ? this.overrideScreen : screen;
    }
}
