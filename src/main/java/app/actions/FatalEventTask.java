package app.actions;

import java.util.concurrent.Callable;

/**
 * Records one fatal event with its controller, when the settings let crashes be written down.
 */
public final class FatalEventTask implements Callable<Object> {
    public final CrashController controller;
    public final long time;
    public final Throwable error;
    public final Thread thread;
    public final SettingsProvider settings;

    public FatalEventTask(CrashController controller, long time, Throwable error, Thread thread, SettingsProvider settings) {
        this.controller = controller;
        this.time = time;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    /**
     * Returns the report file, or null when nothing was written.
     */
    @Override
    public final Object call() throws Exception {
        // The settings are read when the task runs, not when it is made, so a change in between
        // counts.
        if (!this.settings.collectsCrashReports()) {
            return null;
        }
        // The time, error and thread were fixed when the task was made, so a later write still
        // describes that crash.
        return this.controller.writeFatalReport(this.time, this.error, this.thread);
    }
}
