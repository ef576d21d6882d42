package app.actions;

/**
 * Spreads hash codes over the slots of a hash table.
 */
public abstract class HashMixer {
    /** hashCode with its bits mixed, so that close codes land in far slots. */
    public static int smear(int hashCode) {
        // Multiplication and rotation wrap around in int, and that overflow is intended.
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }
}
