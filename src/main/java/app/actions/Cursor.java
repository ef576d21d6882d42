package app.actions;

/**
 * A position that the launcher's lists are read from.
 */
public interface Cursor {
}
