package app.actions;

/**
 * Told when the Pro state changes.
 */
public interface ProStateListener {
    /**
     * Receives the StateEvent that holds the new Pro state.
     */
    void onEvent(StateEvent stateEvent);
}
