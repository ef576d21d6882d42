package app.actions;

/**
 * Work to run when watched data changes.
 */
public interface TaskExecutor {
    /**
     * Gets no arguments, so it is not told which data changed.
     */
    void run();
}
