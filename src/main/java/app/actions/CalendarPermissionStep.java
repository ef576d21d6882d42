package app.actions;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The calendar step: it asks for the calendar permission, which turns the home screen's calendar
 * events on.
 */
public final class CalendarPermissionStep implements PermissionCallback {
    public static final String CALENDAR_EVENTS_ENABLED = "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED";
    public final PermissionHost host;

    public CalendarPermissionStep(PermissionHost host) {
        this.host = host;
    }

    /**
     * Runs the step on the calling thread until it first waits.
     */
    public final void check() {
        // The stored flag is read once, when the check runs, and handed to the handler.
        CalendarPermissionHandler handler = new CalendarPermissionHandler(this.host, this.host.prefs.getBoolean(CALENDAR_EVENTS_ENABLED, false), this);
        // Unconfined starts the body on the calling thread. After it first suspends, it goes on in
        // whatever thread resumes it.
        CoroutineHelper.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), 0, (scope, continuation) -> handler.run((Continuation) continuation), 0);
    }

    /**
     * Tells the preference listeners, so that the calendar reads its events now that it may.
     */
    @Override
    public final void onGranted() {
        // This notifies on the key even though no value is written for it here.
        Dispatcher.notifyChanged(this.host.prefs, CALENDAR_EVENTS_ENABLED);
    }
}
