package app.actions;

/**
 * A step that takes the database from one schema version to another.
 */
public final class Migration {
    public final int startVersion;
    public final int endVersion;
    public final Callback step;

    public Migration(int startVersion, int endVersion, Callback step) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
        this.step = step;
    }

    /**
     * Runs only the step; startVersion and endVersion are not checked against the connection here.
     */
    public final void migrate(DatabaseConnection connection) {
        this.step.invoke(connection);
    }
}
