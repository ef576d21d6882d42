package app.actions;

/**
 * A session as stored: when it started.
 */
public final class SessionState {
    public final long startedAt;

    /**
     * startedAt is fixed at creation; a Session made from this state copies it.
     */
    public SessionState(long startedAt) {
        this.startedAt = startedAt;
    }

    /** Called when the session is active; the time is not kept. */
    public final void setLastActive(long elapsedRealtime) {
    }
}
