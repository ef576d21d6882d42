package app.actions;

/**
 * An entry with an id and a title.
 */
public final class TitledItem {
    public final long id;
    public final CharSequence title;

    /**
     * The title is a CharSequence, so it may carry styling spans.
     */
    public TitledItem(long id, CharSequence title) {
        this.id = id;
        this.title = title;
    }
}
