package app.actions;

/**
 * A home list entry that stands for a launcher item.
 */
public interface ItemProvider {
    ItemInfo getItem();
}
