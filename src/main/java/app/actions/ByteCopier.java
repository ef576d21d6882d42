package app.actions;

/**
 * Copies a range of bytes into a new array.
 */
public interface ByteCopier {
    /**
     * Returns a new array of length bytes, starting at source[offset].
     */
    byte[] copyBytes(byte[] source, int offset, int length);
}
