package app.actions;

/**
 * Asks the platform for runtime permissions.
 */
public interface PermissionController {
    /**
     * Whether permission is granted; when it is not, the platform is asked to grant it.
     */
    boolean requestPermission(String permission);
}
