package app.actions;

import java.util.ArrayList;

/**
 * Items waiting to be handed on together: flush posts every waiting item to the owner as one
 * batch, and the queue starts empty again.
 */
public final class BatchQueue {
    public final BatchOwner owner;
    public final BatchExecutor executor;
    public final ArrayList<Object> pending = new ArrayList<>();

    public BatchQueue(BatchOwner owner, BatchExecutor executor) {
        this.owner = owner;
        this.executor = executor;
    }

    public final synchronized void add(Object item) {
        this.pending.add(item);
    }

    /**
     * An empty queue posts nothing.
     */
    public final void flush() {
        ArrayList<Object> batch;
        synchronized (this) {
            if (this.pending.isEmpty()) {
                return;
            }
            // The copy and clear happen under one lock, so a concurrent add lands in this batch or
            // the next, never lost or in both.
            batch = new ArrayList<>(this.pending);
            this.pending.clear();
        }
        // Posting outside the lock keeps a slow executor from blocking add.
        this.executor.post(new BatchTask(this.owner, batch));
    }
}
