package app.actions;

/**
 * The folders section.
 */
public final class FolderQuestion {
}
