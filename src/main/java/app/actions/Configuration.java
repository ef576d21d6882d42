package app.actions;

/**
 * A configuration to be saved: its key, and the repository it comes from as its value.
 */
public final class Configuration implements Item {
    public final Key key;
    /**
     * Null until assigned; the constructor takes only the key.
     */
    public String value;

    public Configuration(Key key) {
        this.key = key;
    }

    @Override
    public final Key getKey() {
        return this.key;
    }
}
