package app.actions;

import android.os.Handler;
import android.os.Message;

/**
 * Leaves every message to the handler's own handleMessage.
 */
public final class HandlerCallback implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        // Returning false lets the Handler go on to its own handleMessage.
        return false;
    }
}
