package app.actions;

/**
 * Names a value in a map; two keys are the same only when they are one object.
 */
public final class Key {
    public final String name;

    public Key(String name) {
        this.name = name;
    }
}
