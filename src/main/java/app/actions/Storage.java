package app.actions;

/**
 * Files the launcher keeps.
 */
public final class Storage {
}
