/*
 * Runnable that forwards to one of two static Scheduler entry points for the stored scheduler:
 * mode 0 calls runFirst and any other mode calls runSecond.
 */
package app.actions;

public final class RunnableDispatcher implements Runnable {
    public final int mode;
    public final Scheduler target;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Scheduler.runFirst(target);
                return;
            }
            default: {
                Scheduler.runSecond(target);
                return;
            }
        }
    }

    public RunnableDispatcher(Scheduler scheduler, int mode) {
        this.mode = mode;
        this.target = scheduler;
    }
}
