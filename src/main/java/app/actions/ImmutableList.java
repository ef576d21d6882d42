package app.actions;

import java.util.AbstractList;
import java.util.Objects;

/**
 * A list that refuses changes, over the first size elements of an array.
 */
public final class ImmutableList extends AbstractList {
    public final int size;
    public final Object[] array;

    /**
     * The array is kept as given: elements past size are ignored, and writes to the array show in
     * the list.
     */
    public ImmutableList(int size, Object[] array) {
        this.size = size;
        this.array = array;
    }

    public static ImmutableList of(Object... elements) {
        return new ImmutableList(elements.length, elements);
    }

    @Override
    public Object get(int index) {
        // Checked against size, not array length, so the tail past size stays out of reach.
        return array[Objects.checkIndex(index, size)];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public UnmodifiableIterator listIterator(int index) {
        return new UnmodifiableIterator(this, index);
    }

    /** Copies the elements into dst from offset; returns the index after the last. */
    public int copyIntoArray(int offset, Object[] dst) {
        // dst needs room for size elements from offset.
        System.arraycopy(array, 0, dst, offset, size);
        return offset + size;
    }
}
