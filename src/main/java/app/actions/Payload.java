package app.actions;

/**
 * An event of a session: its value, under a key.
 */
public final class Payload {
    public final Key key;
    /**
     * Untyped, so readers must know what each key's value holds.
     */
    public final Object value;

    public Payload(Key key, Object value) {
        this.key = key;
        this.value = value;
    }
}
