package app.actions;

import android.util.Log;

/**
 * Writes log lines at one priority: the message, a colon, then the values.
 */
public final class LogChannel {
    public final int priority;
    public final String tag;

    public LogChannel(int priority, String tag) {
        this.priority = priority;
        this.tag = tag;
    }

    public final void logPair(Object first, Object second, String message) {
        // message comes last here but first in logTriple. logPair("a", 1, "Moved") prints "Moved:
        // a, 1".
        Log.println(this.priority, this.tag, message + ": " + first + ", " + second);
    }

    public final void logTriple(String message, Object first, Object second, Object third) {
        Log.println(this.priority, this.tag, message + ": " + first + ", " + second + ", " + third);
    }
}
