package app.actions;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Reads the file of a FileChunkIterable chunkSize bytes at a time and gives each chunk as its
 * decoder makes it; the file is closed after the last chunk.
 */
public final class FileChunkIterator implements Iterator {
    public final FileChunkIterable iterable;
    public final InputStream input;
    /** The chunk read ahead, or null at the end of the file. */
    public byte[] pending;

    public FileChunkIterator(FileChunkIterable iterable) {
        this.iterable = iterable;
        try {
            // The file opens in the constructor, so making an iterator opens it even if nothing is
            // ever read.
            this.input = new FileInputStream(iterable.file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Reading one chunk ahead lets hasNext answer without I/O. An empty file, or a chunkSize
        // of 0, is closed at once.
        this.pending = read();
    }

    @Override
    public boolean hasNext() {
        return pending != null;
    }

    @Override
    public Object next() {
        if (pending == null) {
            throw new NoSuchElementException();
        }
        byte[] chunk = pending;
        // The next chunk is read before decoding, so a read error surfaces from this call.
        pending = read();
        return iterable.decoder.invoke(chunk);
    }

    private byte[] read() {
        try {
            byte[] buffer = new byte[iterable.chunkSize];
            int count = 0;
            int read;
            // One read may return fewer bytes than asked for, so reading loops until the buffer is
            // full or the end of the file.
            while (count < buffer.length && (read = input.read(buffer, count, buffer.length - count)) > 0) {
                count += read;
            }
            if (count == 0) {
                input.close();
                return null;
            }
            // A short last chunk is trimmed: 10 bytes at chunkSize 4 give chunks of 4, 4 and 2.
            return count == buffer.length ? buffer : Arrays.copyOf(buffer, count);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
