package app.actions;

/**
 * Gives things their display names.
 */
public interface NameResolver {
    /**
     * Returns the item's name field unchanged, null included.
     */
    static String resolve(EventItem item) {
        return item.name;
    }

    /**
     * The name that the key leads to, read with the given argument; null when there is none.
     */
    Object lookupValue(Object argument, Object key);
}
