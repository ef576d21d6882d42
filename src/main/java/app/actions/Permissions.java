package app.actions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The permissions the launcher holds; it asks for one from the home screen showing now.
 */
public final class Permissions implements RuntimePermissions, PermissionController {
    public final Context context;
    public final HomeScreenController home;

    public Permissions(Context context, HomeScreenController home) {
        this.context = context;
        this.home = home;
    }

    @Override
    public final boolean requestPermission(String permission) {
        if (this.context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        Activity activity = this.home.activity;
        // With no home screen activity, nothing is asked and false is returned.
        if (activity != null) {
            // Request code 0; the answer goes to the activity's result callback, not to this
            // method.
            activity.requestPermissions(new String[]{permission}, 0);
        }
        return false;
    }
}
