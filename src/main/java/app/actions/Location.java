package app.actions;

/**
 * The device location, as sync sees it. It declares no members.
 */
public interface Location {
}
