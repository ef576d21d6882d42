package app.actions;

import java.util.concurrent.Executor;

/**
 * Holds the executor that work is handed to; it can be replaced at any time.
 */
public final class ExecutorHolder {
    public Executor executor;

    /**
     * Null is accepted here; only verify rejects a missing executor.
     */
    public final void setExecutor(Executor executor) {
        this.executor = executor;
    }

    /** Throws IllegalStateException when no executor was set. */
    public static void verify(Executor executor) {
        if (executor == null) {
            throw new IllegalStateException("No executor set");
        }
    }
}
