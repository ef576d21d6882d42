package app.actions;

/**
 * The event comes with its state, so a listener sees the state the event belongs to.
 */
public interface EventListener {
    /**
     * Receives one event together with the state it belongs to.
     */
    void onEvent(Object event, Object stateFlow);
}
