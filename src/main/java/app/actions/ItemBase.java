package app.actions;

/**
 * Base type of the item markers; it declares no members.
 */
public interface ItemBase {
}
