package app.actions;

import java.util.HashMap;

/**
 * Keeps items under their keys: saved configurations, and items that mapper makes of others.
 */
public final class Repository {
    public final Callback mapper;
    public final HashMap<Key, Item> items = new HashMap<>();

    public Repository(Callback mapper) {
        this.mapper = mapper;
    }

    /**
     * Both methods lock the repository, so saves and reads from several threads do not interleave
     * on the map.
     */
    public final synchronized void save(Item item) {
        // A later item with an equal key replaces the earlier one.
        this.items.put(item.getKey(), item);
    }

    /**
     * The item kept under key, or null.
     */
    public final synchronized Item get(Key key) {
        return this.items.get(key);
    }
}
