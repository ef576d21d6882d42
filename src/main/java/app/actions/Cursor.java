package app.actions;

/**
 * A position that the launcher's lists are read from: next moves it on and tells whether a value
 * is there, peekLong reads it and nextLong reads it and moves on.
 */
public interface Cursor {
    boolean next();

    /**
     * Reads the current value without moving; next must have returned true first.
     */
    long peekLong();

    long nextLong();
}
