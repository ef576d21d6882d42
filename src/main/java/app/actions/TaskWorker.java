package app.actions;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * Runs tasks on its executor and hands back, for each, the pending task that ends with its
 * result or its failure.
 */
public final class TaskWorker {
    public final Executor executor;

    public TaskWorker(Executor executor) {
        this.executor = executor;
    }

    public final PendingTask submit(Callable task) {
        // Completed by hand, so a thrown Exception is stored as it is, without a wrapper.
        CompletableFuture<Object> pending = new CompletableFuture<>();
        // If the executor rejects the work, the rejection is thrown here and no task is returned.
        this.executor.execute(() -> {
            try {
                pending.complete(task.call());
            } catch (Exception e) {
                pending.completeExceptionally(e);
            }
        });
        return new PendingTask(pending);
    }
}
