package app.actions;

/**
 * The current session of the launcher; work bound to it runs in its scope.
 */
public final class Session extends ScopeOwner {
    /** When the session started, or 0 while it has not. */
    public long startedAt;

    /**
     * startedAt stays 0 until start is called.
     */
    public Session() {
    }

    /**
     * The session stored in the state, started when the state says.
     */
    public Session(SessionState state) {
        // Takes the stored start time as is; a later call to start overwrites it with the current
        // time.
        this.startedAt = state.startedAt;
    }

    public final void start() {
        this.startedAt = System.currentTimeMillis();
    }
}
