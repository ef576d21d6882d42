package app.actions;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * A result that comes later: future completes once, with a value or a failure.
 */
public final class PendingTask {
    public final CompletableFuture<Object> future;

    public PendingTask(CompletableFuture<Object> future) {
        this.future = future;
    }

    /**
     * A task whose value is what mapper returns for this task once it has finished, well or not;
     * mapper runs on executor.
     */
    public final PendingTask thenApply(Executor executor, Callback mapper) {
        // mapper receives this task, not the value or error, so it must read future itself; it
        // runs even after a failure.
        return new PendingTask(this.future.handleAsync((value, error) -> mapper.invoke(this), executor));
    }

    /**
     * A task that ends as the task next returns for this one, once this one has finished; next
     * runs on executor.
     */
    public final PendingTask thenCompose(Executor executor, Callback next) {
        // A null task from next fails the result with NullPointerException.
        return new PendingTask(this.future.handleAsync((value, error) -> (PendingTask) next.invoke(this), executor)
                .thenCompose(task -> task.future));
    }
}
