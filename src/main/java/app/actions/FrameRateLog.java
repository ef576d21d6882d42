package app.actions;

import android.util.Log;

/**
 * The log of FrameRateController.
 */
public abstract class FrameRateLog {
    /**
     * Both methods log under the FrameRateController tag, so its messages filter together.
     */
    public static void warn(String message) {
        Log.w("FrameRateController", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("FrameRateController", message, error);
    }
}
