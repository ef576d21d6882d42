package app.actions;

/**
 * Something done to an item, such as a click, and the handler it goes to.
 */
public final class DispatchEvent {
    public final int kind;
    public final Callback handler;

    /**
     * handler is given the item the event happened to, as Dispatcher.dispatch shows.
     */
    public DispatchEvent(int kind, Callback handler) {
        this.kind = kind;
        this.handler = handler;
    }
}
