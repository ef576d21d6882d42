package app.actions;

/**
 * An event of the calendar.
 */
public final class EventItem {
    /**
     * The name is fixed once the item is made.
     */
    public final String name;

    public EventItem(String name) {
        this.name = name;
    }
}
