package app.actions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the tasks given to it one after another, in the order given, on its backing executor.
 */
public final class SerialExecutor implements Executor {
    public final Executor backing;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public Runnable active;

    public SerialExecutor(Executor backing) {
        this.backing = backing;
    }

    @Override
    public final synchronized void execute(Runnable task) {
        // The next task is scheduled in finally, so a task that throws still lets the queue move
        // on.
        this.tasks.add(() -> {
            try {
                task.run();
            } finally {
                scheduleNext();
            }
        });
        // Starts the chain only when idle; otherwise the running task's finally picks this one up.
        if (this.active == null) {
            scheduleNext();
        }
    }

    /**
     * Hands the next waiting task to the backing executor, if there is one.
     */
    public final synchronized void scheduleNext() {
        // active becomes null when the queue empties, so the next execute starts it again.
        this.active = this.tasks.poll();
        if (this.active != null) {
            this.backing.execute(this.active);
        }
    }
}
