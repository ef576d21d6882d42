package app.actions;

/**
 * Hands out the session stored under its key; it is busy once a session has been taken.
 */
public final class SessionController {
    public final SessionStore store;
    public final SessionKeyHolder keyHolder;
    public boolean busy;

    public SessionController(SessionStore store, SessionKeyHolder keyHolder) {
        this.store = store;
        this.keyHolder = keyHolder;
    }

    /**
     * Only this setter changes busy; taking a session must set it to true.
     */
    public final void setBusy(boolean busy) {
        this.busy = busy;
    }
}
