package app.actions;

/**
 * Moves the launcher's items to other places. It declares no members.
 */
public interface ItemMover {
}
