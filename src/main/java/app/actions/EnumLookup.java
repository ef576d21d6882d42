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

    public EnumLookup(Class cls) {
        // Only enum classes return constants; any other class fails here.
        Object[] enumConstants = cls.getEnumConstants();
        if (enumConstants == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        int capacity =
            MapUtils.mapCapacity(enumConstants.length);
        // Capacity never goes below 16, even for enums with few constants.
        int i = capacity < 16 ? 16 : capacity;
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(i);
        for (Object obj : enumConstants) {
            // Two constants with the same serialized form leave only the later one reachable.
            linkedHashMap2.put(((SerializedEnum) (Enum) obj).getSerialized(), obj);
        }
        this.bySerialized = linkedHashMap2;
    }

    public final Enum findBySerialized(Object obj) {
        Enum value = (Enum) this.bySerialized.get(obj);
        if (value != null) {
            return value;
        }
        // An unknown serialized value fails rather than falling back to a default.
        throw new SerializationException("Invalid serialized form: " + obj);
    }

    /**
     * This path uses the map as group id to a position-sorted TreeMap, unlike the enum
     * constructor.
     */
    public final void addEntry(GroupedEntry entry) {
        LinkedHashMap linkedHashMap = this.bySerialized;
        Object obj = linkedHashMap.get(entry.groupId);
        if (obj == null) {
            obj = new TreeMap();
            linkedHashMap.put(entry.groupId, obj);
        }
        TreeMap treeMap = (TreeMap) obj;
        int i = entry.index;
        if (treeMap.containsKey(Integer.valueOf(i))) {
            Objects.toString(treeMap.get(Integer.valueOf(i)));
            entry.toString();
        }
        // A second entry at an index already held replaces the earlier one.
        treeMap.put(Integer.valueOf(i), entry);
    }
}
