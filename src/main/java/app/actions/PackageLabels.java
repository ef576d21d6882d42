package app.actions;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The labels that installed apps give their activities.
 */
public final class PackageLabels {
    public final Context context;

    public PackageLabels(Context context) {
        this.context = context;
    }

    /**
     * The activity's own label, or null when it is not installed.
     */
    public final CharSequence labelFor(ComponentName component) {
        PackageManager pm = this.context.getPackageManager();
        try {
            // loadLabel falls back to the application's label when the activity declares none.
            return pm.getActivityInfo(component, 0).loadLabel(pm);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package or activity gives null instead of throwing.
            return null;
        }
    }

    /**
     * The launcher's own package.
     */
    public final String packageName() {
        return this.context.getPackageName();
    }
}
