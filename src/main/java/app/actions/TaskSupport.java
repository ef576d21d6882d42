package app.actions;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

/**
 * Makes pending tasks.
 */
public abstract class TaskSupport {
    /**
     * A task that has already finished with value.
     */
    public static PendingTask completedTask(Object value) {
        // Already done, so awaiting it returns value at once without blocking.
        return new PendingTask(CompletableFuture.completedFuture(value));
    }

    /**
     * A task that runs call on executor and ends with what it returns or throws.
     */
    public static PendingTask callOn(Executor executor, Callable call) {
        return new PendingTask(CompletableFuture.supplyAsync(() -> {
            try {
                return call.call();
            } catch (Exception e) {
                // supplyAsync's supplier can't throw checked exceptions, so they are wrapped.
                // Awaiting then reports the original exception as the cause.
                throw new CompletionException(e);
            }
        }, executor));
    }
}
