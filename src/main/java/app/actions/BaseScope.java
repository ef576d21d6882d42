package app.actions;

/**
 * Base type of the scope markers; it declares no members.
 */
public interface BaseScope {
}
