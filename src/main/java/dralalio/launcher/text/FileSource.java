package dralalio.launcher.text;

/**
 * Where the app's text files are kept.
 */
public final class FileSource {
    /**
     * The store holding both text directories; set once, never replaced.
     */
    public final TextFileStore storage;

    public FileSource(TextFileStore storage) {
        this.storage = storage;
    }
}
