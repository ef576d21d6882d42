package app.actions;

public abstract class MapUtils {
    /**
     * The initial capacity that holds expectedSize entries at the default load factor of 0.75
     * without a rehash.
     */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            // Example: 12 gives (int) (16 + 1) = 17, and 17 * 0.75 = 12.75 holds all 12 entries.
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
