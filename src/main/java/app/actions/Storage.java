package app.actions;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Files the launcher keeps: one text file for each key, in the app's storage folder.
 */
public final class Storage {
    public final File folder;

    public Storage(Context context) {
        this.folder = new File(context.getFilesDir(), "storage");
    }

    /**
     * Writes the value under the key; null removes it.
     */
    public final void store(String key, String value) throws IOException {
        File file = new File(this.folder, key);
        if (value == null) {
            // The result of delete is ignored, so a missing file or a failed delete returns
            // quietly.
            file.delete();
            return;
        }
        // The folder is made only when writing, since a removal needs none. An existing folder is
        // left as it is.
        this.folder.mkdirs();
        // Opening the file truncates it, so the file holds only the new value.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        }
    }
}
