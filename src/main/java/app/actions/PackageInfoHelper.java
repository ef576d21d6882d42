package app.actions;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public abstract class PackageInfoHelper {
    /**
     * The package's application info; with matchUninstalled, also of a package that was removed
     * but kept its data.
     */
    public static ApplicationInfo getApplicationInfo(PackageManager packageManager, String packageName, boolean matchUninstalled) throws PackageManager.NameNotFoundException {
        // Without the flag, a removed package throws NameNotFoundException even when its data was
        // kept.
        return packageManager.getApplicationInfo(packageName, matchUninstalled ? PackageManager.MATCH_UNINSTALLED_PACKAGES : 0);
    }
}
