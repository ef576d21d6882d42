package app.actions;

/**
 * Something a repository keeps under its key.
 */
public interface Item {
    /**
     * Keys compare by identity, so a lookup needs the very same Key object.
     */
    Key getKey();
}
