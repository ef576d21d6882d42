package app.actions;

import android.os.Handler;

import java.util.List;

/**
 * Sends a media source's events about one window (kind) and period (target) to its listeners.
 */
public final class TargetState {
    /** The listeners, as Pair2 of the Handler to call each on and the listener. */
    public final List handler;
    public final int kind;
    public final Target target;

    public TargetState(List handler, int kind, Target target) {
        this.handler = handler;
        this.kind = kind;
        this.target = target;
    }

    /** Calls action with each listener on the listener's handler. */
    public void post(Callback action) {
        for (Object entry : handler) {
            Pair2 pair = (Pair2) entry;
            ((Handler) pair.first).post(() -> action.invoke(pair.second));
        }
    }
}
