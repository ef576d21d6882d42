package app.actions;

/**
 * An action of a store's owner: it forgets the events of every session; kind is the number its
 * owner gives it.
 */
public final class StoreAction implements Runnable {
    public final StoreOwner owner;
    public final int kind;

    public StoreAction(StoreOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Locks the SessionEvents object, so the clear cannot interleave with other code that
        // locks the same object.
        synchronized (this.owner.events) {
            this.owner.events.events.clear();
        }
    }
}
