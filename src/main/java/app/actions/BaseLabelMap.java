package app.actions;

import java.util.Arrays;

/**
 * Labels and their scores kept in two arrays, in the order the labels were first put; count is
 * how many it holds.
 */
public abstract class BaseLabelMap {
    public String[] keys;
    public float[] values;
    public int count;

    /**
     * count starts at 0. A negative capacity throws NegativeArraySizeException.
     */
    protected BaseLabelMap(int capacity) {
        this.keys = new String[capacity];
        this.values = new float[capacity];
    }

    /**
     * Makes room for capacity labels, keeping those held.
     */
    public final void ensureCapacity(int capacity) {
        // Never shrinks. Both arrays grow together, so an index below count is valid in both.
        if (this.keys.length < capacity) {
            this.keys = Arrays.copyOf(this.keys, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }
    }

    /**
     * The position of key, or -1 when it is not held.
     */
    public final int indexOf(String key) {
        // A linear search over the first count slots; slots past count are never looked at.
        for (int i = 0; i < this.count; i++) {
            if (this.keys[i].equals(key)) {
                return i;
            }
        }
        return -1;
    }
}
