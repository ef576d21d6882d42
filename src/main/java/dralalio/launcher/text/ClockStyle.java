package dralalio.launcher.text;

/**
 * The styles of the clock text, with the number the preferences keep for each.
 */
public enum ClockStyle {
    /**
     * Stored as 0; also the style read when no value is stored.
     */
    DEFAULT(0);

    /**
     * The number written to and read from the preferences.
     */
    private final int serialized;

    ClockStyle(int serialized) {
        this.serialized = serialized;
    }

    public int getSerialized() {
        return this.serialized;
    }
}
