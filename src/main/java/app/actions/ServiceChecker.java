package app.actions;

/**
 * Tells whether a service of a class can be had.
 */
public interface ServiceChecker {
    /**
     * Lets a caller check a class before asking a ServiceResolver for it.
     */
    boolean has(Class serviceClass);
}
