package app.actions;

/**
 * Gives things their display names.
 */
public interface NameResolver {
    static String resolve(EventItem item) {
        return item.name;
    }
}
