package app.actions;

/**
 * The crash reporting settings in force.
 */
public interface SettingsProvider {
    /** Whether crashes are written down at all. */
    boolean collectsCrashReports();
}
