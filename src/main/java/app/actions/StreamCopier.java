package app.actions;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

/**
 * Copies streams.
 */
public abstract class StreamCopier {
    /** Copies all of input to output; returns the number of bytes. */
    public static long copy(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }
}
