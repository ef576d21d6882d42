package app.actions;

/**
 * Gathers what the markers of a list make of one source, with the marker that made each.
 */
public final class Collector {
    public final Object source;
    public final Object[] items;
    public final Marker[] owners;
    /**
     * items[i] and owners[i] belong together; size counts filled slots from 0.
     */
    public int size;

    public Collector(Object source, int capacity) {
        this.source = source;
        this.items = new Object[capacity];
        this.owners = new Marker[capacity];
    }
}
