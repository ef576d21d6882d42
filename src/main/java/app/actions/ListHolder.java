package app.actions;

/**
 * A list row; its list callback is told of a click on the row.
 */
public final class ListHolder {
    public final Callback list;

    /**
     * Keeps the given callback; the row holds nothing else.
     */
    public ListHolder(Callback list) {
        this.list = list;
    }
}
