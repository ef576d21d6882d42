/*
 * Maps serialized values to enum constants and throws when a lookup finds nothing. The same map
 * can also hold groups of entries keyed by group id, with each group sorted by entry index.
 */
package app.actions;

import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.TreeMap;

import kotlinx.serialization.SerializationException;

public final class EnumLookup {
    public final LinkedHashMap bySerialized;

    public EnumLookup() {
        this.bySerialized = new LinkedHashMap();
    }

    /**
     * The class must be an enum whose constants implement SerializedEnum. Otherwise the constants
     * array is null and an exception is thrown, or the cast fails.
     */
    public EnumLookup(Class cls) {
        Object[] enumConstants = cls.getEnumConstants();
        if (enumConstants == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        int capacity =
            MapUtils.mapCapacity(enumConstants.length);
        // The computed capacity is raised to at least 16, so a three-constant enum still starts
        // with room for 16 mappings.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap bySerialized = new LinkedHashMap(initialCapacity);
        for (Object constant : enumConstants) {
            // If two constants share a serialized form, the later constant replaces the earlier
            // one.
            bySerialized.put(((SerializedEnum) constant).getSerialized(), constant);
        }
        this.bySerialized = bySerialized;
    }

    /**
     * An unknown key, including null, raises SerializationException instead of returning null.
     */
    public final Enum findBySerialized(Object serialized) {
        Enum value = (Enum) this.bySerialized.get(serialized);
        if (value != null) {
            return value;
        }
        throw new SerializationException("Invalid serialized form: " + serialized);
    }

    /**
     * The group's TreeMap is created on first use, so indices within a group iterate in ascending
     * order.
     */
    public final void addEntry(GroupedEntry entry) {
        LinkedHashMap groups = this.bySerialized;
        Object group = groups.get(entry.groupId);
        if (group == null) {
            group = new TreeMap();
            groups.put(entry.groupId, group);
        }
        TreeMap entries = (TreeMap) group;
        int index = entry.index;
        if (entries.containsKey(Integer.valueOf(index))) {
            Objects.toString(entries.get(Integer.valueOf(index)));
            entry.toString();
        }
        // An entry whose index is already present in its group replaces the earlier entry.
        entries.put(Integer.valueOf(index), entry);
    }
}
