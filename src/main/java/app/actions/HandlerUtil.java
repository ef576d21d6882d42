package app.actions;

import android.os.Handler;
import android.os.Looper;

/**
 * Makes handlers.
 */
public abstract class HandlerUtil {
    /**
     * A handler on the source's looper, or null when the source has no looper.
     */
    public static Handler createHandler(LooperSource source) {
        Looper looper = source.getLooper();
        // A Handler needs a looper, so callers must handle the null result.
        return looper != null ? new Handler(looper) : null;
    }
}
