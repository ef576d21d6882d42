package app.actions;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

/**
 * Copies streams, and hands out the set bits of a mask.
 */
public abstract class StreamCopier {
    /** Copies all of input to output; returns the number of bytes. */
    public static long copy(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }

    /** Hands each set bit of the mask to the callback, lowest first. */
    public static void copy(long mask, Callback callback) {
        for (long bits = mask; bits != 0; bits &= bits - 1) {
            callback.invoke(Long.lowestOneBit(bits));
        }
    }
}
