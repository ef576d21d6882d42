/*
 * An immutable hash set keeps its members in two arrays: `elements`, which holds them in order,
 * and `table`, an open-addressing probe table. Size, iteration, the list view and copying all read
 * `elements[0..size)`. `contains` hashes the argument with `HashMixer.smear` and walks `table`
 * slot by slot. `hashCode` returns the stored `hashSeed` as it is.
 */
package app.actions;

import java.util.Iterator;

public final class ImmutableHashSet extends ImmutableSetBase {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * `EMPTY` uses the same zero-length array for both `elements` and `table`, so `contains`
     * returns at the length check before it ever applies `mask`.
     */
    public static final ImmutableHashSet EMPTY = new ImmutableHashSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
    public final transient Object[] elements;
    public final transient int hashSeed;
    public final transient Object[] table;
    /**
     * The probe index is always `slot & mask`, so `mask` keeps every probe inside `table`.
     */
    public final transient int mask;
    public final transient int size;

    public ImmutableHashSet(int hashSeed, int mask, int size, Object[] elements, Object[] table) {
        this.elements = elements;
        this.hashSeed = hashSeed;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int hashCode() {
        // This returns the `hashSeed` the constructor was given, without recomputing it, so the
        // set's hash is only as correct as that argument.
        return this.hashSeed;
    }

    @Override
    public final Iterator iterator() {
        // Iteration goes through `cachedList()` from the base class, not straight over `elements`.
        return cachedList().listIterator(0);
    }

    @Override
    public final ImmutableList asList() {
        return new ImmutableList(this.size, this.elements);
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
    
        Object[] elements = this.elements;
        int size = this.size;
        // `dst` must have at least `size` slots; otherwise `arraycopy` throws
        // `IndexOutOfBoundsException`.
        System.arraycopy(elements, 0, dst, 0, size);
    
        return size;
    }

    // Open-addressing lookup: probes successive slots until a match or an empty slot.
    @Override
    public final boolean contains(Object element) {
    
        // A null argument is never reported as a member.
        if (element == null) {
    
            return false;
    
        }
    
        Object[] table = this.table;
        if (table.length == 0) {
    
            return false;
    
        }
    
        int mask = this.mask;
        // Collisions probe linearly. For example, with `mask` 7 and a smeared hash of 9, the loop
        // checks index 1, then 2, then 3, stopping at the first equal or null slot.
        int slot = HashMixer.smear(element.hashCode());
    
        while (true) {
    
            Object current = table[slot & mask];
    
            // The loop ends only at a match or a null slot.
            if (current == null) {
    
                return false;
    
            }
    
            if (current.equals(element)) {
    
                break;
    
            } else {
    
                slot++;
    
            }
    
        }
    
        return true;
    }

    @Override
    public final int size() {
        return this.size;
    }

}
