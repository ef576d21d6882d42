/*
 * A `Runnable` base class: `run` calls the subclass's `execute` and passes any thrown `Exception`
 * to an optional `ErrorHandler`.
 */
package app.actions;

public abstract class SafeRunnable implements Runnable {
    public final ErrorHandler errorCallback;

    public abstract void execute();

    public SafeRunnable() {
        this.errorCallback = null;
    }

    public SafeRunnable(ErrorHandler errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            ErrorHandler callback = this.errorCallback;
            if (callback != null) {
                callback.onError(e);
            }
        }
    }
}
