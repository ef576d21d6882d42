package app.actions;

/**
 * A named table that holds up to count entries.
 */
public final class StringTable {
    public final String name;
    /**
     * An upper bound that this class itself never checks.
     */
    public final int count;

    public StringTable(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
