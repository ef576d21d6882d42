package app.actions;

/**
 * The workers a controller hands its tasks to.
 */
public final class Workers {
    /**
     * The one worker every task is handed to, kept as passed in.
     */
    public final TaskWorker worker;

    public Workers(TaskWorker worker) {
        this.worker = worker;
    }
}
