package app.actions;

/**
 * Looks up an app's category. It declares no members.
 */
public interface CategoryLookup {
}
