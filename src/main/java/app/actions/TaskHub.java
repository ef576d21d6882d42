package app.actions;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands work to the main thread.
 */
public final class TaskHub {
    public static final TaskHub instance = new TaskHub();
    /**
     * Made once, with the class; the main looper can be reached from any thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static TaskHub getInstance() {
        return instance;
    }

    public final void postToMainThread(Runnable task) {
        // Returns at once; the task runs later on the main thread.
        this.mainHandler.post(task);
    }
}
