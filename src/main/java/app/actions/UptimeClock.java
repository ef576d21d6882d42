package app.actions;

import android.os.SystemClock;

/**
 * Tells the milliseconds since boot, which the user cannot set; kind is the number its factory
 * gives it.
 */
public final class UptimeClock implements Producer {
    public final int kind;

    public UptimeClock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Long invoke() {
        // Counts time spent in deep sleep too, unlike uptimeMillis.
        return SystemClock.elapsedRealtime();
    }
}
