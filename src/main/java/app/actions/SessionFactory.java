package app.actions;

/**
 * Makes the controller's sessions.
 */
public final class SessionFactory {
    /**
     * Each new session is unstarted, with startedAt 0.
     */
    public final Session create() {
        return new Session();
    }
}
