package app.actions;

/**
 * Companion of VersionMigrator; it holds no state.
 */
public final class VersionMigratorCompanion {
}
