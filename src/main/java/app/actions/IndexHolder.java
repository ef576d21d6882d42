package app.actions;

/**
 * A value together with its position.
 */
public final class IndexHolder {
    public final int index;
    public final Object value;

    /**
     * Both parts are fixed once made.
     */
    public IndexHolder(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
