package app.actions;

/**
 * Ends the process with a status.
 */
public interface Terminator {
    /**
     * The status is boxed, so callers may pass null.
     */
    boolean terminate(Integer status);
}
