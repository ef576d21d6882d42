package app.actions;

/**
 * A source of app categories. It declares no members.
 */
public interface CategorySource {
}
