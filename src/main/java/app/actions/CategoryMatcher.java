package app.actions;

/**
 * Matches apps to categories.
 */
public final class CategoryMatcher {
}
