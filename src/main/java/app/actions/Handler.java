package app.actions;

/**
 * Handles something for a session with the dialog scheduler.
 */
public interface Handler {
    /**
     * Unrelated to android.os.Handler despite the name, so check imports.
     */
    Object handle(Session session, Scheduler scheduler);
}
