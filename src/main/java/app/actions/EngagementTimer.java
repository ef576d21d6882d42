package app.actions;

import android.os.Bundle;
import android.os.SystemClock;

/**
 * Times the user's engagement from a mark, in elapsed realtime; the mark starts when it is made.
 */
public final class EngagementTimer {
    public final ServiceRuntime runtime;
    /**
     * The mark starts when the timer is made, so the first engagement counts from then.
     */
    public long lastEngagementTime = SystemClock.elapsedRealtime();

    public EngagementTimer(ServiceRuntime runtime) {
        this.runtime = runtime;
    }

    /**
     * Ends the engagement at now and moves the mark there. Unless counted says the time went
     * into another event, it is sent as an "_e" event. A screen that was not engaged and was
     * shown under a second is not ended: false.
     */
    public final boolean endEngagement(boolean engaged, boolean counted, long now) {
        long elapsed = now - this.lastEngagementTime;
        // When this returns false the mark stays put, so the short time carries on into the next
        // call.
        if (!engaged && elapsed < 1000) {
            return false;
        }
        if (!counted) {
            Bundle params = new Bundle();
            this.runtime.logger.addEngagementTime(params, elapsed);
            // The event is stamped with wall-clock time, while elapsed is measured on the realtime
            // clock.
            this.runtime.eventSender.sendEvent(System.currentTimeMillis(), params, "auto", "_e");
        }
        // The mark moves whether or not an event was sent.
        this.lastEngagementTime = now;
        return true;
    }
}
