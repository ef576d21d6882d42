package app.actions;

import android.os.SystemClock;

/**
 * The time for animations: milliseconds since boot, not counting deep sleep. kind names the
 * source.
 */
public final class ClockSource implements Producer {
    public final int kind;

    public ClockSource(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Returns a boxed Long; uptime pauses in deep sleep and restarts from zero at each boot.
        return SystemClock.uptimeMillis();
    }
}
