package app.actions;

import android.os.Looper;

/**
 * Has a looper, or none while its thread is not running.
 */
public interface LooperSource {
    /**
     * May return null, so callers must check before using the looper.
     */
    Looper getLooper();
}
