package app.actions;

/**
 * The folders to show.
 */
public final class FolderSource {
}
