package app.actions;

/**
 * One use of an app: its package, when the use started (title) and how long it lasted (details),
 * both in milliseconds.
 */
public final class FileEntry {
    public final String packageName;
    public final long title;
    public final long details;

    public FileEntry(String packageName, long title, long details) {
        this.packageName = packageName;
        this.title = title;
        this.details = details;
    }
}
