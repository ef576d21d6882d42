package app.actions;

import java.util.Collections;
import java.util.Map;

/**
 * A field that a Serializer writes: its name and its properties, such as its ProtoTag.
 */
public final class Key {
    public final String name;
    public final Map properties;

    public Key(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static Key of(String name) {
        return new Key(name, Collections.emptyMap());
    }
}
