package app.actions;

import java.util.concurrent.ExecutionException;

/**
 * Waits for pending tasks.
 */
public final class TaskAwaiter {
    /**
     * Blocks the calling thread until the task has ended and returns its result; a failed task
     * throws its failure wrapped in an ExecutionException.
     */
    public static Object await(PendingTask task) throws InterruptedException, ExecutionException {
        // Waits with no timeout, so a task that never ends blocks forever.
        return task.future.get();
    }
}
