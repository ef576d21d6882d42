package app.actions;

/**
 * Keeps recycled views that can be let go.
 */
public interface ViewPoolOwner {
    /**
     * Lets the recycled views go so their memory can be freed.
     */
    void clearRecycledViews();
}
