package app.actions;

/**
 * Keeps items in a queue until they are flushed on as a batch.
 */
public final class QueueOwner {
    public final BatchQueue queue;

    public QueueOwner(BatchQueue queue) {
        // Holds this queue itself, so others that share it see the same items.
        this.queue = queue;
    }
}
