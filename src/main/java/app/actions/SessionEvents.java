package app.actions;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The events of the launcher's sessions, each session's in the order they came.
 */
public final class SessionEvents {
    public final HashMap<Session, ArrayList<Payload>> events = new HashMap<>();

    public final synchronized void handle(Session session, Payload payload) {
        this.events.computeIfAbsent(session, started -> new ArrayList<>()).add(payload);
    }

    /**
     * Replaces the session's events with list.
     */
    public final synchronized void update(Session session, ArrayList<Payload> list) {
        this.events.put(session, list);
    }

    /**
     * The value of the session's latest event under key, or null.
     */
    public final synchronized Object route(Session session, Key key) {
        // Null when the session has no events or none carries key.
        Object value = null;
        // Keys are matched by reference and the last match wins, so the latest event's value is
        // returned.
        for (Payload payload : this.events.getOrDefault(session, new ArrayList<>())) {
            if (payload.key == key) {
                value = payload.value;
            }
        }
        return value;
    }
}
