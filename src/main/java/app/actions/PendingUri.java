package app.actions;

/**
 * A trigger URI waiting to be registered: when it came, and the number of the source it came
 * from.
 */
public final class PendingUri {
    public final String uri;
    /**
     * Fixed at creation: when the URI arrived, not when it is registered.
     */
    public final long timestamp;
    public final int source;

    public PendingUri(String uri, long timestamp, int source) {
        this.uri = uri;
        this.timestamp = timestamp;
        this.source = source;
    }
}
