/*
 * Holds string attributes keyed by string, with both keys and values trimmed and cut to maxLength
 * and no more than 64 distinct keys. Every read and write holds this object's lock, so
 * setAttribute, putAttributes and getAttributes never see each other's partial updates. Writers go
 * through truncateValue before touching the map, and readers only get a copy.
 */
package app.actions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AttributeStore {

    public final int maxAttributeCount = 64;
    public final int maxLength;
    public final HashMap attributes = new HashMap();

    public AttributeStore(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Returns null unchanged and trims before measuring, so surrounding whitespace never counts
     * toward the limit: "  abcdef " with maxLength 3 becomes "abcdef" and then "abc".
     */
    public static String truncateValue(String value, int maxLength) {
        if (value == null) {
            return value;
        }
        value = value.trim();
        return value.length() > maxLength ? value.substring(0, maxLength) : value;
    }

    // Stores the value under the version-control-info key; returns whether it changed
    public synchronized boolean setAttribute(String value) {
        String key = truncateValue("com.crashlytics.version-control-info", maxLength);
        // Once 64 keys are stored, a new key is refused but an existing one may still be
        // overwritten.
        if (attributes.size() >= maxAttributeCount && !attributes.containsKey(key)) {
            return false;
        }
        String newValue = truncateValue(value, maxLength);
        String oldValue = (String) attributes.get(key);
        // Null-safe comparison, so storing the same value twice, or null over a missing entry,
        // writes nothing and reports false.
        if (oldValue == null ? newValue == null : oldValue.equals(newValue)) {
            return false;
        }
        attributes.put(key, newValue);
        return true;
    }

    public final Map getAttributes() {
        synchronized (this) {
            // Copies under the lock and wraps the copy, so callers get a fixed snapshot that later
            // writes do not change and that throws if they try to modify it.
            return Collections.unmodifiableMap(new HashMap(attributes));
        }
    }

    public final void putAttributes(Map m) {
        synchronized (this) {
            for (Object k : m.entrySet()) {
                Map.Entry entry = (Map.Entry) k;
                String key = (String) entry.getKey();
                // Throwing here leaves entries already processed earlier in this loop stored.
                if (key == null) {
                    throw new IllegalArgumentException("Custom attribute key must not be null.");
                }

                // Two keys that differ only past maxLength or in surrounding spaces become one key
                // here, and whichever the map iterates last wins.
                key = truncateValue(key, maxLength);
                // Over the limit, a new key is dropped silently rather than failing the whole
                // batch.
                if (attributes.size() >= maxAttributeCount && !attributes.containsKey(key)) {
                    continue;
                }

                String value = (String) entry.getValue();
                // Unlike setAttribute, a null value is never stored; it becomes an empty string.
                if (value == null) {
                    value = "";
                } else {
                    value = truncateValue(value, maxLength);
                }
                attributes.put(key, value);
            }
        }
    }
}
