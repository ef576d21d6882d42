package app.actions;

/**
 * An item of a sheet's tile list: found again by isSameItem, redrawn unless hasSameContent, shown
 * in its layout, and ordered by compareTo.
 */
public interface Tile extends Comparable<Object> {
    boolean hasSameContent(Object other);

    /**
     * True when other stands for the same item, even if its content changed.
     */
    boolean isSameItem(Object other);

    int getLayoutResId();
}
