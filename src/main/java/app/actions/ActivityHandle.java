package app.actions;

import android.app.Activity;

/**
 * An activity as the analytics runtime tells it apart: its identity and its class name.
 */
public final class ActivityHandle {
    public final Integer activityId;
    public final String className;

    public ActivityHandle(Activity activity) {
        // Identity hash, not hashCode, so two equal activities still count as different.
        this.activityId = System.identityHashCode(activity);
        // getCanonicalName is null for anonymous and local classes.
        this.className = activity.getClass().getCanonicalName();
    }
}
