package app.actions;

import java.io.IOException;

/**
 * A stream of media data: items are queued into it and read out of it after a delay.
 */
public interface StreamSource {
    void release();

    void enqueue(QueueItem item);

    /** Reads into the buffer and returns how much was read. */
    int read(InputBuffer input) throws IOException;

    /**
     * The wait between an item being enqueued and it being read out.
     */
    void setDelay(long delay);
}
