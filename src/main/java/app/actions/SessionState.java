package app.actions;

/**
 * A session as stored: when it started, and when it was last active (elapsed realtime).
 */
public final class SessionState {
    public final long startedAt;
    public long lastActive;

    public SessionState(long startedAt) {
        this.startedAt = startedAt;
    }

    public final void setLastActive(long elapsedRealtime) {
        this.lastActive = elapsedRealtime;
    }
}
