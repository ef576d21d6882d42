package app.actions;

import java.util.HashMap;

/**
 * The stored sessions, by key; readers and writers hold the monitor.
 */
public final class SessionStore {
    public final Object monitor = new Object();
    public final HashMap<Object, SessionState> states = new HashMap<>();

    /**
     * The stored state of the key's session, or null when none is stored; the caller holds the
     * monitor.
     */
    public final SessionState snapshot(Object key) {
        // Reads the map without locking; callers must hold monitor, since HashMap is not
        // synchronized.
        return this.states.get(key);
    }
}
