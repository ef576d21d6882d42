package app.actions;

/**
 * The weekly maintenance's settings; its companion is itself.
 */
public final class MaintenanceConfig {
    public static final MaintenanceConfig Companion = new MaintenanceConfig();
}
