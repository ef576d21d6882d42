package app.actions;

import android.os.Handler;
import android.os.Looper;

/**
 * Work due delay milliseconds after it is scheduled, run then on the main looper.
 */
public abstract class Task implements Runnable {
    public final long delay;

    protected Task(long delay) {
        this.delay = delay;
    }

    public final void schedule() {
        // The delay counts from this call. Each call posts again, so scheduling twice runs the
        // task twice.
        new Handler(Looper.getMainLooper()).postDelayed(this, this.delay);
    }
}
