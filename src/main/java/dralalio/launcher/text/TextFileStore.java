package dralalio.launcher.text;

import java.io.File;

/**
 * The two directories that hold the app's text files, read primary first.
 */
public final class TextFileStore {
    /**
     * Both directories are fixed at construction and never reassigned afterwards.
     */
    public final File source;
    public final File secondarySource;

    public TextFileStore(File source, File secondarySource) {
        this.source = source;
        this.secondarySource = secondarySource;
    }
}
