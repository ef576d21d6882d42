package app.actions;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The session events of a controller, changed by actions that its store runs one at a time on
 * its own thread.
 */
public final class StoreOwner {
    /**
     * One thread, so submitted actions run in submission order, each finishing before the next
     * starts.
     */
    public final ExecutorService store = Executors.newSingleThreadExecutor();
    public final SessionEvents events;

    public StoreOwner(SessionEvents events) {
        this.events = events;
    }
}
