package app.actions;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilter(String str) {
        this.prefix = str;
    }

    @Override
    public final boolean accept(File file, String str) {
        // Case-sensitive prefix match on the bare file name; an empty prefix accepts every file.
        return str.startsWith(this.prefix);
    }
}
