package app.actions;

import java.util.List;

/**
 * Takes items in batches.
 */
public interface BatchOwner {
    /**
     * From BatchQueue, the list is never empty, and no queue writes to it again.
     */
    void processBatch(List items);
}
