package app.actions;

/**
 * Hands an event to its receiver on the dispatcher's handler thread, when the event's type is
 * one of those the dispatcher forwards; kind is the number its owner gives it.
 */
public final class HandlerRunnable implements Runnable {
    public final int kind;
    public final TaggedDispatcher dispatcher;
    public final PendingEvent event;

    public HandlerRunnable(int kind, TaggedDispatcher dispatcher, PendingEvent event) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.event = event;
    }

    @Override
    public final void run() {
        // dispatcher.second must hold an int array of forwarded types. An event of any other type
        // is dropped.
        for (int type : (int[]) this.dispatcher.second) {
            if (type == this.event.type) {
                // Delivered at most once, even if its type appears twice in the array.
                this.event.receiver.invoke(this.event);
                return;
            }
        }
    }
}
