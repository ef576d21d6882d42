package app.actions;

import android.os.Build;

public final class ApiLevels {
    /** ValueAnimator tells of duration scale changes from API level 33. */
    public static final boolean supportsDurationScaleListener = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
}
