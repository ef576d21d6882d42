package app.actions;

import kotlin.Unit;

/**
 * Tells the listener that the terms it is given were accepted; kind is the number its owner
 * gives it.
 */
public final class AcceptListener implements Callback {
    public final int kind;
    public final LinkListener listener;

    public AcceptListener(int kind, LinkListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object terms) {
        // The argument must be a Terms, or the cast throws ClassCastException; kind plays no part
        // in the call.
        this.listener.accept((Terms) terms);
        // Unit stands in for "no result", since the callback is a Kotlin function that returns
        // nothing.
        return Unit.INSTANCE;
    }
}
