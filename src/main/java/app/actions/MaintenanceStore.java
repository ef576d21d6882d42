package app.actions;

/**
 * When the weekly maintenance last ran.
 */
public interface MaintenanceStore {
}
