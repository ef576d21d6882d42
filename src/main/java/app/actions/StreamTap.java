package app.actions;

/**
 * One abstract method, so a lambda can implement it.
 */
public interface StreamTap {
    /**
     * Reads what the stream has ready.
     */
    void run();
}
