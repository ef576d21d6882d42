package app.actions;

/**
 * A named setting of the analytics runtime with the value it has when nothing overrides it.
 */
public final class Flag {
    public final String name;
    public final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /**
     * The value for the app with that id; nothing sets one per app, so it is the default.
     */
    public final Object get(String appId) {
        // appId is ignored, so every app gets the default.
        return this.defaultValue;
    }
}
