/*
 * Reads Build.VERSION.SDK_INT once, when the class initializes, and keeps each comparison as a
 * boolean constant. Each isAtLeast flag is true for its level and all later ones, and there is no
 * flag for level 32. On a level 30 device, flags 22 through 30 are true, 31 and above are false,
 * and isExactlyApi28 is false.
 */
package app.actions;

import android.os.Build;

public abstract class SdkVersionFlags {
    public static final boolean isAtLeastApi22;
    public static final boolean isAtLeastApi23;
    public static final boolean isAtLeastApi24;
    public static final boolean isAtLeastApi25;
    public static final boolean isAtLeastApi26;
    public static final boolean isAtLeastApi27;
    public static final boolean isAtLeastApi28;
    public static final boolean isExactlyApi28;
    public static final boolean isAtLeastApi29;
    public static final boolean isAtLeastApi30;
    public static final boolean isAtLeastApi31;
    public static final boolean isAtLeastApi33;
    public static final boolean isAtLeastApi34;
    public static final boolean isAtLeastApi35;
    public static final boolean isAtLeastApi36;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        isAtLeastApi22 = (sdkInt >=22);
        isAtLeastApi23 = sdkInt >= 23;
        isAtLeastApi24 = sdkInt >= 24;
        isAtLeastApi25 = sdkInt >= 25;
        isAtLeastApi26 = sdkInt >= 26;
        isAtLeastApi27 = sdkInt >= 27;
        isAtLeastApi28 = sdkInt >= 28;
        // Equality, so a level 29 device sees false here but true for isAtLeastApi28.
        isExactlyApi28 = sdkInt == 28;
        isAtLeastApi29 = sdkInt >= 29;
        isAtLeastApi30 = sdkInt >= 30;
        isAtLeastApi31 = sdkInt >= 31;
        isAtLeastApi33 = sdkInt >= 33;
        isAtLeastApi34 = sdkInt >= 34;
        isAtLeastApi35 = sdkInt >= 35;
        isAtLeastApi36 = sdkInt >= 36;
    }
}
