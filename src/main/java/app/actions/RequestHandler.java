package app.actions;

import java.util.Map;

/**
 * Takes requests for a key and a target, and may answer some of them from a cache.
 */
public interface RequestHandler {
    void submitRequest(RequestKey key, RequestTarget target, Map headers, long time);

    /** Whether the cache can answer the key. */
    boolean canHandle(RequestKey key);

    /** The cached entry for the key, or null. */
    CacheEntry resolveEntry(RequestKey key);

    /** Forgets every cached entry. */
    void clear();
}
