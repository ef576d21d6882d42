package app.actions;

/**
 * The key that a controller's session is stored under.
 */
public final class SessionKeyHolder {
    public final Object key;

    /**
     * The key is the lookup into SessionStore's states.
     */
    public SessionKeyHolder(Object key) {
        this.key = key;
    }
}
