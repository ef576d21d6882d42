package app.actions;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Walks an ImmutableList from an index; changes are refused.
 */
public final class UnmodifiableIterator implements ListIterator {
    public final ImmutableList list;
    public int index;

    /**
     * index is where next starts: 0 walks from the front, list.size from the back.
     */
    public UnmodifiableIterator(ImmutableList list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        // Bounded by size, not by the array's length, so next never reads a slot at or past size.
        return index < list.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.array[index++];
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Decrements first, so previous returns the element that the last next returned.
        return list.array[--index];
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        // -1 at the start of the list, as ListIterator requires.
        return index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
