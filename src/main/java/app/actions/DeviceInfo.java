package app.actions;

import android.os.Build;

/**
 * Facts about the device the launcher runs on.
 */
public final class DeviceInfo {
    /** The platform's API level. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    /**
     * name must not be null. Case is ignored.
     */
    public static boolean isManufacturer(String name) {
        return name.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
