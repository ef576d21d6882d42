package app.actions;

/**
 * Measures the launcher's items. It declares no members.
 */
public interface ItemMeasurer {
}
