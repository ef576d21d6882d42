package app.actions;

/**
 * Hands each set bit of a mask to a callback, lowest first.
 */
public abstract class StreamCopier {
    public static void copy(long mask, Callback callback) {
        for (long bits = mask; bits != 0; bits &= bits - 1) {
            callback.invoke(Long.lowestOneBit(bits));
        }
    }
}
