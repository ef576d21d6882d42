package app.actions;

import java.util.LinkedHashMap;

/**
 * The card bus: providers publish their card types on it, and it keeps, for each type, the last
 * provider that published it, in the order the types first came, for the home screen to ask.
 */
public final class CardBus {
    public final LinkedHashMap<Object, Object> pending = new LinkedHashMap<>();

    /**
     * Publishing a type again replaces its provider but keeps its first position. Readers lock on
     * the bus.
     */
    public final synchronized void dispatch(Object type, Object provider) {
        this.pending.put(type, provider);
    }
}
