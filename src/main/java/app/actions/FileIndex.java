package app.actions;

/**
 * The index of the files that search finds.
 */
public final class FileIndex {
}
