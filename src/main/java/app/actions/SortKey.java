package app.actions;

/**
 * Where a tile sorts among its list's tiles.
 */
public final class SortKey implements Comparable<SortKey> {
    public final String value;

    public SortKey(String value) {
        this.value = value;
    }

    @Override
    public int compareTo(SortKey other) {
        // Plain String order, case-sensitive by UTF-16 unit, so "Z" sorts before "a".
        return this.value.compareTo(other.value);
    }
}
