package app.actions;

import java.util.ArrayDeque;

/**
 * Schedules the launcher's dialogs: the queued ones are shown one at a time, in order.
 */
public final class Scheduler {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public boolean showing;

    /**
     * Shows the next queued dialog, unless one is showing.
     */
    public static void runFirst(Scheduler scheduler) {
        if (!scheduler.showing && !scheduler.queue.isEmpty()) {
            scheduler.showing = true;
            scheduler.queue.poll().run();
        }
    }

    /**
     * The shown dialog has closed: shows the next.
     */
    public static void runSecond(Scheduler scheduler) {
        scheduler.showing = false;
        runFirst(scheduler);
    }
}
