package app.actions;

/**
 * Told when a permission step's permission has been granted.
 */
public interface PermissionCallback {
    /**
     * Has no parameters, so it does not say which permission was granted.
     */
    void onGranted();
}
