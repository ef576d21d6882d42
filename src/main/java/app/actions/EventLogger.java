package app.actions;

import android.util.Log;

/**
 * The analytics runtime's log, one channel per priority.
 */
public final class EventLogger {
    public final LogChannel info;
    public final LogChannel warning;
    public final LogChannel error;

    public EventLogger(String tag) {
        this.info = new LogChannel(Log.INFO, tag);
        this.warning = new LogChannel(Log.WARN, tag);
        this.error = new LogChannel(Log.ERROR, tag);
    }

    public static LogValue wrap(Object value) {
        return new LogValue(value);
    }
}
