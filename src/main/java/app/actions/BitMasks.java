package app.actions;

/**
 * Hands out the set bits of a mask.
 */
public abstract class BitMasks {
    /** Hands each set bit of the mask to the callback, lowest first. */
    public static void forEachBit(long mask, Callback callback) {
        // bits & (bits - 1) clears the lowest set bit, so a mask of 0b1010 gives 2, then 8.
        for (long bits = mask; bits != 0; bits &= bits - 1) {
            callback.invoke(Long.lowestOneBit(bits));
        }
    }
}
