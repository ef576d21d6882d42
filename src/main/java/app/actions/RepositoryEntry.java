/*
 * Holds one DatabaseRepository reference in a final field.
 */
package app.actions;

public final class RepositoryEntry {
    public final DatabaseRepository entry;

    public RepositoryEntry(DatabaseRepository databaseRepository) {
        this.entry = databaseRepository;
    }
}
