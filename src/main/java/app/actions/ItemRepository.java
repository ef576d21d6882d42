package app.actions;

import java.util.HashMap;

/**
 * The items of other kinds than apps, widgets and shortcuts, by id.
 */
public final class ItemRepository {
    public final HashMap<Integer, ItemInfo> items = new HashMap<>();

    /**
     * Synchronized on the repository; an id that is not stored gives null.
     */
    public final synchronized ItemInfo findById(int id) {
        return this.items.get(id);
    }
}
