package app.actions;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A map from label to score, in the order the labels were first put.
 */
public final class LabelMap extends BaseLabelMap {
    public LabelMap(int capacity) {
        super(capacity);
    }

    /**
     * Sets the score of key, adding the key when it is new.
     */
    public final void put(String key, float value) {
        // A key already held keeps its place; only its score is replaced.
        int index = indexOf(key);
        if (index < 0) {
            // When the arrays are full, capacity doubles. Math.max lets an empty map grow to 1,
            // giving 0 -> 1 -> 2 -> 4.
            if (this.count == this.keys.length) {
                ensureCapacity(Math.max(1, this.count * 2));
            }
            // New keys go at the end, so the keys stay in the order they were first put.
            index = this.count++;
            this.keys[index] = key;
        }
        this.values[index] = value;
    }

    /**
     * The score of key; a label not held scores 0.
     */
    public final float get(String key) {
        int index = indexOf(key);
        return index < 0 ? 0f : this.values[index];
    }

    public final Set<String> keySet() {
        // This is a new set on each call, in put order, so changing it leaves the map as it is.
        return new LinkedHashSet<>(Arrays.asList(this.keys).subList(0, this.count));
    }

    /**
     * The entries as {label=score, ...}.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("{");
        for (int i = 0; i < this.count; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(this.keys[i]).append('=').append(this.values[i]);
        }
        return builder.append('}').toString();
    }
}
