package app.actions;

/**
 * The current session of the launcher.
 */
public final class Session {
    /** When the session started, or 0 while it has not. */
    public long startedAt;

    public final void start() {
        this.startedAt = System.currentTimeMillis();
    }
}
