package app.actions;

import java.util.Collections;
import java.util.Map;

/**
 * Names a value in a map, or a field that a Serializer writes, with its properties such as its
 * ProtoTag; two keys are the same only when they are one object.
 */
public final class Key {
    public final String name;
    public final Map properties;

    public Key(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Each call makes a new Key, so two calls to of("x") give keys that are never equal.
     */
    public static Key of(String name) {
        return new Key(name, Collections.emptyMap());
    }
}
