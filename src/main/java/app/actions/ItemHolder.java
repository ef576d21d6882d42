package app.actions;

/**
 * Holds the launcher's items. It declares no members.
 */
public interface ItemHolder {
}
