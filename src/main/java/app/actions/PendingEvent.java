package app.actions;

/**
 * An event on its way to its receiver; type says what happened.
 */
public final class PendingEvent {
    /**
     * Kept as given; any int is accepted here.
     */
    public final int type;
    public final Callback receiver;

    public PendingEvent(int type, Callback receiver) {
        this.type = type;
        this.receiver = receiver;
    }
}
