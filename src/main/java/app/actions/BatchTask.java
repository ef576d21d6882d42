package app.actions;

import java.util.List;

/**
 * Hands one batch of items to its owner when run.
 */
public final class BatchTask implements Runnable {
    public final BatchOwner owner;
    public final List items;

    public BatchTask(BatchOwner owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void run() {
        // The list is passed as is; running the task twice hands the owner the same batch twice.
        this.owner.processBatch(this.items);
    }
}
