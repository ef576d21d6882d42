package app.actions;

import java.io.File;
import java.util.Iterator;

/**
 * Each iterator call makes a fresh FileChunkIterator, so the file can be walked more than once.
 */
public final class FileChunkIterable implements ChunkSequence {
    public final File file;
    public final int chunkSize;
    public final ChunkDecoder decoder;

    public FileChunkIterable(File file, int i, ChunkDecoder decoder) {
        this.file = file;
        this.chunkSize = i;
        this.decoder = decoder;
    }

    @Override
    public Iterator iterator() {
        return new FileChunkIterator(this);
    }
}
