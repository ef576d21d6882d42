package app.actions;

/**
 * Looks up an app's category in the stored categories.
 */
public final class DefaultCategoryLookup implements CategoryLookup {
}
