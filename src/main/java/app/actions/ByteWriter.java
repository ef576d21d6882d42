package app.actions;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Bytes written at the end and read from the front; size is how many it holds.
 */
public final class ByteWriter {
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    public int size;

    /**
     * Writes the value seven bits a byte, low bits first, the top bit set on all but the last.
     */
    public final void writeVarint(int value) {
        // Loops while more than seven bits remain, so 300 writes 0xAC and then 0x02. >>> makes -1
        // end after five bytes.
        while ((value & ~0x7F) != 0) {
            this.bytes.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        this.bytes.write(value);
        this.size = this.bytes.size();
    }

    public final void writeUtf8(String text, int begin, int end) {
        this.bytes.writeBytes(text.substring(begin, end).getBytes(StandardCharsets.UTF_8));
        this.size = this.bytes.size();
    }

    /**
     * Takes count bytes from the front.
     */
    public final byte[] readByteArray(long count) throws EOFException {
        // Throws before anything is taken when count is more than size.
        if (count > this.size) {
            throw new EOFException();
        }
        byte[] all = this.bytes.toByteArray();
        this.bytes.reset();
        // The bytes after count are written back, so the rest stays in order at the front.
        this.bytes.write(all, (int) count, this.size - (int) count);
        this.size = this.bytes.size();
        return Arrays.copyOf(all, (int) count);
    }
}
