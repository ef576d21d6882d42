package app.actions;

import android.os.Handler;

/**
 * Tells the listener of a player's audio events on the handler's thread; without a handler the
 * listener is not told.
 */
public final class AudioEventDispatcher {
    public final Handler handler;
    public final ErrorHandler listener;

    public AudioEventDispatcher(Handler handler, ErrorHandler listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
