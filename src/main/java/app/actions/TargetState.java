package app.actions;

import android.os.Handler;
import android.util.Pair;

import java.util.List;

/**
 * Sends a media source's events about one window (kind) and period (target) to its listeners.
 */
public final class TargetState {
    /** The listeners, as Pairs of the Handler to call each on and the listener. */
    public final List listeners;
    public final int kind;
    public final Target target;

    public TargetState(List listeners, int kind, Target target) {
        this.listeners = listeners;
        this.kind = kind;
        this.target = target;
    }

    /** Calls action with each listener on its Handler. */
    public void post(Callback action) {
        // Only queues the calls; each listener runs later on its Handler's thread. Entries must be
        // Pairs of Handler and listener, or the cast throws.
        for (Object entry : listeners) {
            Pair pair = (Pair) entry;
            ((Handler) pair.first).post(() -> action.invoke(pair.second));
        }
    }
}
