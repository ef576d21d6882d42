package app.actions;

import java.io.IOException;
import java.io.InputStream;

/**
 * Bytes that can be read, each time from a new stream.
 */
public interface ByteSource {
    /**
     * May be called many times, and every call gives a new stream.
     */
    InputStream openStream() throws IOException;
}
