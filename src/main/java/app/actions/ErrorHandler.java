package app.actions;

/**
 * Used where an exception must reach someone without being thrown to the caller.
 */
public interface ErrorHandler {
    /**
     * Receives an exception that was caught instead of thrown.
     */
    void onError(Exception exception);
}
