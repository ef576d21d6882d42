package app.actions;

/**
 * A configuration not yet saved.
 */
public final class ConfigurationDraft {
    public final Key key;

    public ConfigurationDraft(Key key) {
        this.key = key;
    }

    /**
     * Each call makes a new Configuration with this key and a null value.
     */
    public final Configuration toCandidate() {
        return new Configuration(this.key);
    }
}
