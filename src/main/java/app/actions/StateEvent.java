package app.actions;

/**
 * The Pro state: whether Pro is enabled.
 */
public final class StateEvent {
    /**
     * True when Pro is enabled; fixed once the event is made.
     */
    public final boolean enabled;

    public StateEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
