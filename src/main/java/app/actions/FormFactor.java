package app.actions;

import android.content.Context;

/**
 * What kind of device the launcher runs on.
 */
public final class FormFactor {
    /**
     * A device whose smallest width is 600dp or more.
     */
    public final boolean isTablet(Context context) {
        // smallestScreenWidthDp does not change with rotation, so the answer is the same in both
        // orientations.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
