package app.actions;

import java.time.Instant;

/**
 * Tells the current time.
 */
public final class Clock implements Producer, TimeSource {
    public final java.time.Clock source;

    public Clock(java.time.Clock source) {
        this.source = source;
    }

    @Override
    public final Instant invoke() {
        // A fixed java.time.Clock makes every call return the same instant.
        return this.source.instant();
    }
}
