package app.actions;

/**
 * How many bytes the event cache holds, and how many it may hold.
 */
public final class CacheSizeInfo {
    /**
     * Both are byte counts. Nothing here keeps current at or below max.
     */
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public CacheSizeInfo(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
