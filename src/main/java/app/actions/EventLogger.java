package app.actions;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.ThreadLocalRandom;

/**
 * The analytics runtime's log, one channel per priority, and the helpers that fill its events.
 */
public final class EventLogger {
    public final LogChannel info;
    public final LogChannel warning;
    public final LogChannel error;

    public EventLogger(String tag) {
        // Each channel logs at its own Android priority, and all three share the same tag.
        this.info = new LogChannel(Log.INFO, tag);
        this.warning = new LogChannel(Log.WARN, tag);
        this.error = new LogChannel(Log.ERROR, tag);
    }

    public static LogValue wrap(Object value) {
        return new LogValue(value);
    }

    /**
     * Puts the screen's name, class and id into an event's params ("_sn", "_sc", "_si"), unless
     * they hold a screen already and replace is off.
     */
    public static void addScreenParams(ScreenView screen, Bundle params, boolean replace) {
        // Only "_sc" decides whether a screen is present, so params that hold only "_sn" are
        // overwritten.
        if (replace || !params.containsKey("_sc")) {
            params.putString("_sn", screen.screenName);
            params.putString("_sc", screen.screenClass);
            params.putLong("_si", screen.screenId);
        }
    }

    /**
     * Adds millis to the engagement time ("_et") the params carry.
     */
    public final void addEngagementTime(Bundle params, long millis) {
        // getLong gives 0 when "_et" is absent, so the first call just sets it. For example,
        // absent plus 1500 is 1500, and then plus 300 is 1800.
        params.putLong("_et", params.getLong("_et") + millis);
    }

    /**
     * A new random id for a screen.
     */
    public final long generateId() {
        // Any 64-bit value can come back, including negatives, and the ids carry no uniqueness
        // check.
        return ThreadLocalRandom.current().nextLong();
    }
}
