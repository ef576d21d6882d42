package app.actions;

import java.util.LinkedHashMap;

/**
 * Takes the fields a Serializer writes: values holds each by its key's name, in writing order.
 */
public final class ValueWriter {
    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public final void put(Key key, Object value) {
        // A second key with the same name replaces the value but keeps its first place in the
        // order.
        this.values.put(key.name, value);
    }
}
