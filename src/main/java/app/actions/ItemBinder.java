package app.actions;

/**
 * Binds the launcher's items to their views. It declares no members.
 */
public interface ItemBinder {
}
