package app.actions;

import java.util.AbstractSet;

/**
 * A set that refuses changes, with a list of its elements.
 */
public abstract class ImmutableSetBase extends AbstractSet {
    private ImmutableList list;

    /**
     * The set of the first n elements of contents, each once in first-seen order. The distinct
     * elements are moved to the front of contents, which the set then holds.
     */
    public static ImmutableSetBase fromArray(int n, Object[] contents) {
        // A power of two over twice n, so the table is at most half full: n 5 gives 16 slots, n 0
        // gives 4.
        Object[] table = new Object[Integer.highestOneBit(Math.max(n, 1)) << 2];
        int mask = table.length - 1;
        int size = 0;
        int hash = 0;
        for (int i = 0; i < n; i++) {
            Object element = contents[i];
            // Linear probing from the smeared hash; the mask wraps the slot round the table.
            for (int slot = HashMixer.smear(element.hashCode()); ; slot++) {
                Object current = table[slot & mask];
                if (current == null) {
                    table[slot & mask] = element;
                    // size never passes i, so this only overwrites slots already read.
                    contents[size++] = element;
                    // The sum of element hashes, as Set.hashCode defines it.
                    hash += element.hashCode();
                    break;
                }
                // A duplicate is dropped and does not add to size or hash.
                if (current.equals(element)) {
                    break;
                }
            }
        }
        return new ImmutableHashSet(hash, mask, size, contents, table);
    }

    /** The elements as a list. */
    public abstract ImmutableList asList();

    /** asList, made once. */
    public final ImmutableList cachedList() {
        // Built on the first call and kept for later ones.
        if (list == null) {
            list = asList();
        }
        return list;
    }

    /** Whether the set shows part of a larger structure, such as a map's keys. */
    public boolean isPartialView() {
        return false;
    }

    /** The array holding the elements from internalArrayStart to internalArrayEnd, or null. */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        return 0;
    }

    public int internalArrayEnd() {
        return 0;
    }

    /** Copies the elements into dst from index 0; returns their count. */
    public int copyIntoArray(Object[] dst) {
        return copyIntoArray(0, dst);
    }

    /** Copies the elements into dst from offset; returns the index after the last. */
    public int copyIntoArray(int offset, Object[] dst) {
        // A backing array is copied in one arraycopy of its live range; otherwise the elements are
        // iterated.
        Object[] array = internalArray();
        if (array != null) {
            int count = internalArrayEnd() - internalArrayStart();
            System.arraycopy(array, internalArrayStart(), dst, offset, count);
            return offset + count;
        }
        for (Object element : this) {
            dst[offset++] = element;
        }
        return offset;
    }

    @Override
    public Object[] toArray() {
        Object[] array = new Object[size()];
        copyIntoArray(array);
        return array;
    }
}
