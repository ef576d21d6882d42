package app.actions;

/**
 * Makes a new object each time it is asked.
 */
public interface ObjectFactory {
    /**
     * Each call is expected to give a fresh object, not one handed out before.
     */
    Object create();
}
