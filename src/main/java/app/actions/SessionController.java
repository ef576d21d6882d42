package app.actions;

/**
 * Hands out the session stored under its key; it is busy once a session has been taken.
 */
public final class SessionController {
    public final SessionStore lock;
    public final SessionKeyHolder config;
    public boolean busy;

    public SessionController(SessionStore lock, SessionKeyHolder config) {
        this.lock = lock;
        this.config = config;
    }

    public final void setBusy(boolean busy) {
        this.busy = busy;
    }
}
