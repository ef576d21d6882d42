package app.actions;

import java.util.LinkedHashMap;

/**
 * Passes events between parts of the launcher: it keeps, for each event, the last part that
 * published it, until the part that shows it takes it.
 */
public final class EventBus2 implements EventListener {
    public final LinkedHashMap<Object, Object> pending = new LinkedHashMap<>();

    @Override
    public final synchronized void onEvent(Object event, Object source) {
        this.pending.put(event, source);
    }
}
