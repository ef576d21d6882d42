package app.actions;

import java.util.Arrays;

/**
 * Collects elements in an array for an immutable collection.
 */
public abstract class ElementBuilder {
    public Object[] contents;
    public int size;
    /** Whether a built collection holds contents, so that it must be copied before a change. */
    public boolean shared;

    public ElementBuilder(int initialCapacity) {
        this.contents = new Object[initialCapacity];
    }

    public abstract ElementBuilder add(Object element);

    /** Appends element, first copying contents when it is full or shared. */
    public final void append(Object element) {
        if (shared || size == contents.length) {
            // Growing to size * 2 + 1 lets an empty array still grow: 0 becomes 1, and 4 becomes
            // 9. The copy also frees contents from any built collection.
            contents = Arrays.copyOf(contents, size * 2 + 1);
            // The fresh copy belongs to this builder alone, so later appends write in place.
            shared = false;
        }
        contents[size++] = element;
    }
}
