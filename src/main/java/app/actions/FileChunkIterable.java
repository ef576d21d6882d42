/*
 * Lazy sequence over a file in chunks: it holds only the file, chunk size and decoder. Each
 * iterator() call returns a new FileChunkIterator reading from this object.
 */
package app.actions;

import java.io.File;
import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class FileChunkIterable implements Sequence {
    public final File file;
    public final int chunkSize;
    public final Callback decoder;

    public FileChunkIterable(File file, int chunkSize, Callback decoder) {
        this.file = file;
        this.chunkSize = chunkSize;
        this.decoder = decoder;
    }

    @Override
    public Iterator iterator() {
        return new FileChunkIterator(this);
    }
}
