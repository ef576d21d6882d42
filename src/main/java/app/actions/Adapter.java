package app.actions;

/**
 * An adapter row; its target callback is told of a click on the row.
 */
public final class Adapter {
    /**
     * Invoked with the clicked row.
     */
    public final Callback target;

    public Adapter(Callback target) {
        this.target = target;
    }
}
