package app.actions;

/**
 * Gives configurations; repository names where they come from.
 */
public final class ConfigurationProvider {
    public final String repository;

    public ConfigurationProvider(String repository) {
        // Stored as given; nothing here checks it for null.
        this.repository = repository;
    }
}
