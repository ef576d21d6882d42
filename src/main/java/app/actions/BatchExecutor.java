package app.actions;

/**
 * Runs the tasks posted to it, such as the batch tasks, where its owner wants them run.
 */
public interface BatchExecutor {
    /**
     * BatchQueue.flush calls this outside its lock, so a task may add to the queue again.
     */
    void post(Runnable task);
}
