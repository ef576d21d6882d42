package app.actions;

/**
 * The launcher's files.
 */
public final class Files {
}
